/*
 * Edits the stored rows of one nota de empenho, one product at a time. criarTelaConta443 fixes the
 * nota for the whole window. Every Conta443 read, save and delete first copies the nota and the
 * typed product code into the Conta443 buffer through CampointeiroChave. A product is first found
 * in Scemat, and only then is its Conta443 row read into the form. Saving re-reads the key to
 * choose between insert and update, asks for confirmation, then clears the screen.
 */
package sysweb;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * Products (Conta443) of one nota de empenho of JConta440, keyed by product code. The toolbar
 * arrows (and F3/F7/F8/F9 in the product field) browse the products of Scemat to pick one; Enter
 * or leaving the product field loads it and the row already stored for it. Closing refreshes
 * JConta440's product grid.
 */
public class JConta443 implements ActionListener, KeyListener {

	/**
	 * The field has the same name as its class. In calls such as Conta443.BuscarConta443() the
	 * Java name rules pick the variable over the type, so they run on this instance; the same
	 * holds for Scemat below.
	 */
	Conta443 Conta443 = new Conta443();
	Scemat Scemat = new Scemat();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private String notaRetorno = "";
	/**
	 * Kept in a field so that windowClosing can remove this same listener object from the static
	 * product field.
	 */
	private FocusAdapter focoProduto = new FocusAdapter() {
		public void focusLost(FocusEvent e) {
			buscarProduto();
		}
	};

	static JTextField Formnota_empenho = new JTextField("");
	static JTextField Formcod_produto = new JTextField("");
	static JTextField Formdescricaoproduto = new JTextField("");
	static JTextFieldMoedaRealUnitario Formquantidade = new JTextFieldMoedaRealUnitario(2);
	static JTextFieldMoedaRealUnitario Formvalor_unitario = new JTextFieldMoedaRealUnitario(4);
	static JTextFieldMoedaReal Formvalor = new JTextFieldMoedaReal();
	static JTextField Formobservacao = new JTextField("");

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	/**
	 * The order must match the icon and tooltip arrays passed to montaTela and the key table used
	 * by JConta446.tecla: index 0 is F3, 1 F7, 2 F8, 3 F9, 4 F5, 5 F2, 6 F6.
	 */
	private JButton[] botoes = { jButtonPrimeiro, jButtonAnterior, jButtonProximo, jButtonUltimo, jButtonLimpa,
			jButtonSalva, jButtonExclui };

	public void criarTelaConta443(String nota_empenho) {
		notaRetorno = nota_empenho;
		JConta441.montaTela(f, pl, "JConta443 - Produtos Nota Empenho", 230, jBarraFerramentas, botoes,
				new String[] { "primeiro", "anterior", "proximo", "ultimo", "limpar_tudo", "salvar", "excluir" },
				new String[] { " Ir para o primeiro registro (F3) ", " Ir para o registro anterior (F7) ",
						" Ir para o próximo registro (F8) ", " Ir para o último registro (F9) ", " Limpar Tudo (F5) ",
						" Salvar (F2) ", " Excluir (F6) " }, this);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// The form fields are static and outlive this window. Without these removals the
				// next window would add a second listener, and this closed window would still
				// react to Enter and focus loss on the shared product field.
				Formcod_produto.removeKeyListener(JConta443.this);
				Formcod_produto.removeFocusListener(focoProduto);
				f.dispose();
				JConta440.MontagridProdutos(notaRetorno);
			}
		});

		// The last argument caps the typed length: product 18, observação 100. A value of 0 leaves
		// the field's document as it is.
		JConta446.campo(pl, "Nota Empenho:", Formnota_empenho, 300, 5, 120, 0);
		JConta446.campo(pl, "Produto:", Formcod_produto, 20, 50, 150, 18);
		Formcod_produto.addKeyListener(this);
		Formcod_produto.addFocusListener(focoProduto);
		JConta446.campo(pl, "Descrição:", Formdescricaoproduto, 180, 50, 340, 0);
		JConta446.campo(pl, "Quantidade:", Formquantidade, 20, 90, 90, 0);
		JConta446.campo(pl, "Valor Unitário:", Formvalor_unitario, 120, 90, 90, 0);
		JConta446.campo(pl, "Total:", Formvalor, 220, 90, 90, 0);
		JConta446.campo(pl, "Observação:", Formobservacao, 20, 130, 500, 100);
		Formnota_empenho.setEditable(false);
		Formdescricaoproduto.setEditable(false);
		Formvalor.setEditable(false);
		f.add(pl);
		f.setVisible(true);

		LimparImagem();
		Formcod_produto.requestFocus();
	}

	/** Shows the Scemat product found and the row of this nota stored for it, if any. */
	private void buscarProduto() {
		// A blank code ends here without a query, so tabbing through the empty field does nothing.
		if (Formcod_produto.getText().trim().length() == 0) {
			return;
		}
		Scemat.setcod_produto(Formcod_produto.getText());
		Scemat.BuscarScemat(1);
		if (Scemat.getRetornoBancoScemat() == 1) {
			buscarEstoqueMateriais();
		}
	}

	private void buscarEstoqueMateriais() {
		Formcod_produto.setText(Scemat.getcod_produto());
		Formdescricaoproduto.setText(Scemat.getdesc_01());
		CampointeiroChave();
		Conta443.BuscarConta443();
		// When this nota has no row for the product, quantity, values and observação keep what
		// they held before. The navigation buttons clear them first; Enter and focus loss do not.
		if (Conta443.getRetornoBancoConta443() == 1) {
			buscar();
		}
	}

	private void buscar() {
		Formquantidade.setValorObject(Conta443.getquantidade());
		Formvalor_unitario.setValorObject(Conta443.getvalor_unitario());
		Formvalor.setValorObject(Conta443.getvalor());
		Formobservacao.setText(Conta443.getobservacao());
	}

	private void LimparImagem() {
		Conta443.LimparVariavelConta443();
		Formnota_empenho.setText(Mascara.NOTA_EMPENHO.mascarar_nota_empenho(notaRetorno));
		Formcod_produto.setText("");
		Formdescricaoproduto.setText("");
		Formquantidade.setText("");
		Formvalor_unitario.setText("0.00");
		Formvalor.setText("0.00");
		Formobservacao.setText("");
	}

	private void CampointeiroChave() {
		Conta443.setnota_empenho(notaRetorno);
		Conta443.setcod_produto(Formcod_produto.getText());
	}

	/** The total is unit value times quantity (Conta443.setvalor), not typed. */
	private void AtualizarTelaBuffer() {
		CampointeiroChave();
		// Both must be in the buffer before setvalor, which computes the total from these buffer
		// values; for example, unit 2.5 and quantity 4 give 10. Formvalor itself is never read.
		Conta443.setquantidade(Formquantidade.getValor());
		Conta443.setvalor_unitario(Formvalor_unitario.getValor());
		Conta443.setvalor(Conta443.getvalor_unitario(), Conta443.getquantidade());
		Conta443.setobservacao(Formobservacao.getText());
	}

	public int ValidarDD() {
		// Returns 1 when the quantity check or the product check fails. Quantity is checked first,
		// and the product check is skipped when it fails. Otherwise the unit value check decides,
		// and 0 lets the save go on.
		if (Conta443.verificaquantidade(0) == 1 || Conta443.verificacod_produto(0) == 1) {
			return 1;
		}
		return Conta443.verificavalor_unitario(0);
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	/** Enter finds the typed product; the function keys press the toolbar buttons. */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			buscarProduto();
		}
		JConta446.tecla(e, botoes);
	}

	public void actionPerformed(ActionEvent e) {
		Object origem = e.getSource();

		if (origem == jButtonSalva) {
			AtualizarTelaBuffer();
			if (ValidarDD() == 0) {
				// This read only decides the case: retornoBanco 0 (no row) leads to
				// IncluirConta443, anything else to AlterarConta443. confirma words its question
				// to match.
				Conta443.BuscarConta443();
				int retornoBanco = Conta443.getRetornoBancoConta443();
				if (JConta446.confirma(retornoBanco) == 0) {
					// Refills the buffer from the screen, so what gets written is the form
					// content, whatever the lookup left in the buffer.
					AtualizarTelaBuffer();
					if (retornoBanco == 0) {
						Conta443.IncluirConta443();
					} else {
						Conta443.AlterarConta443();
					}
					LimparImagem();
				}
			}
		}

		if (origem == jButtonExclui) {
			CampointeiroChave();
			Conta443.BuscarConta443();
			// Only an existing row is deleted. When the read finds nothing, the && skips the
			// dialog and nothing happens.
			if (Conta443.getRetornoBancoConta443() == 1 && JConta446.confirmaExclusao()) {
				Conta443.deleteConta443();
				LimparImagem();
			}
		}

		if (origem == jButtonLimpa) {
			LimparImagem();
		}

		if (origem == jButtonAnterior || origem == jButtonProximo || origem == jButtonUltimo
				|| origem == jButtonPrimeiro) {
			Scemat.setcod_produto(Formcod_produto.getText());
			if (origem == jButtonAnterior) {
				Scemat.BuscarMenorScemat(1);
			} else if (origem == jButtonProximo) {
				Scemat.BuscarMaiorScemat(1);
			} else if (origem == jButtonUltimo) {
				Scemat.FimarquivoScemat(1);
			} else {
				Scemat.InicioarquivoScemat(1);
			}
			// On a hit the form is cleared first, so no values from the previous product remain.
			// On a miss, such as stepping past the last product, the screen stays as it was.
			if (Scemat.getRetornoBancoScemat() == 1) {
				LimparImagem();
				buscarEstoqueMateriais();
			}
		}
	}
}
