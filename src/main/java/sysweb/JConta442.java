/*
 * criarTelaConta442 builds the screen with JConta441.montaTela and JConta446.campo, then
 * LimparImagem loads the nota through Conta440 to propose the next parcela. Saving looks up the
 * bank, copies the screen into Conta441, validates, confirms and inserts. It then reloads the
 * nota, so the next proposal counts the new parcela. The form fields are static and shared by all
 * instances, and the bank field's listeners are removed on close.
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
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import net.sf.nachocalendar.components.DateField;

/**
 * Instalments (Conta441) of one nota de empenho of JConta440. Each save adds the next parcela,
 * proposing the part of the nota's total not yet scheduled; the scheduled total may not pass the
 * nota's total. Closing reloads the nota in JConta440, so its faturado totals and grid are current.
 */
public class JConta442 implements ActionListener, KeyListener {

	/**
	 * These fields share their class names; in expressions the name refers to these instances, not
	 * the types.
	 */
	Conta441 Conta441 = new Conta441();
	Conta440 Conta440 = new Conta440();
	Scebanco Scebanco = new Scebanco();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	/**
	 * The nota key for this opening; it is used for every reload and for each new parcela.
	 */
	private String notaRetorno = "";
	/**
	 * Held so that fechaTelaConta442 can remove the very listener it added.
	 */
	private FocusAdapter bancoFocus;

	static JTextField Formnota_empenho = new JTextField("");
	static JTextField Formparcela = new JTextField("");
	static DateField Formdata_vencimento = new DateField();
	static JTextFieldMoedaReal Formvalor_titulo = new JTextFieldMoedaReal();
	static JTextField Formbanco = new JTextField("");
	static JTextField Formdescricao = new JTextField("");
	static JCheckBox Checkemite_cheque = new JCheckBox("Emite Cheque");
	static JCheckBox Checkem_poder = new JCheckBox("Em poder");

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonSalva = new JButton();

	public void criarTelaConta442(String nota_empenho) {
		notaRetorno = nota_empenho;
		JConta441.montaTela(f, pl, "JConta442 - Programação de Pagamento", 230, jBarraFerramentas,
				new JButton[] { jButtonLimpa, jButtonSalva }, new String[] { "limpar_tudo", "salvar" },
				new String[] { " Limpar Tudo (F5) ", " Salvar (F2) " }, this);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				fechaTelaConta442();
			}
		});

		JConta446.campo(pl, "Nota Empenho:", Formnota_empenho, 300, 5, 120, 0);
		JConta446.campo(pl, "Parcela:", Formparcela, 20, 50, 60, 0);
		JConta446.campo(pl, "Vencimento:", Formdata_vencimento, 100, 50, 90, 0);
		JConta446.campo(pl, "Valor Título:", Formvalor_titulo, 210, 50, 100, 0);
		JConta446.campo(pl, "Banco:", Formbanco, 20, 90, 70, 0);
		Formbanco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formbanco.addKeyListener(this);
		// Leaving the bank field fills Descrição, as Enter does in keyPressed.
		Formbanco.addFocusListener(bancoFocus = new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				buscarScebancoArquivo();
			}
		});
		JConta446.campo(pl, "Descrição:", Formdescricao, 100, 90, 420, 0);
		Checkemite_cheque.setBounds(100, 140, 150, 20);
		Checkem_poder.setBounds(260, 140, 150, 20);
		pl.add(Checkemite_cheque);
		pl.add(Checkem_poder);
		// The parcela number is derived from the nota, so it is not typed.
		Formnota_empenho.setEditable(false);
		Formparcela.setEditable(false);
		Formdescricao.setEditable(false);
		f.add(pl);
		f.setVisible(true);

		LimparImagem();
		Formdata_vencimento.requestFocus();
	}

	/** Disposes the window and reloads the nota in JConta440 (totals, instalments grid). */
	public void fechaTelaConta442() {
		// Formbanco is static and outlives this window, so its listeners are removed to keep a
		// reopened screen from running them twice.
		Formbanco.removeKeyListener(this);
		Formbanco.removeFocusListener(bancoFocus);
		f.dispose();
		JConta440.Conta440.setnota_empenho(notaRetorno);
		JConta440.Conta440.BuscarConta440(0);
		if (JConta440.Conta440.getRetornoBancoConta440() == 1) {
			JConta440.buscar();
		}
	}

	private void buscarScebancoArquivo() {
		String Formnulo = Formbanco.getText();
		// An empty field searches code 0; any other text must parse as an int.
		Scebanco.setcodigo_contabil(Formnulo.length() == 0 ? 0 : Integer.parseInt(Formnulo));
		Scebanco.BuscarScebanco(1);
		// Descrição is blank when the bank is not found.
		Formdescricao.setText(Scebanco.getRetornoBancoScebanco() == 1 ? Scebanco.getdescricao() : "");
	}

	/**
	 * Reloads the nota: the next parcela is its nrduplicatas + 1 (as Incluirconta441 numbers it)
	 * and the proposed value is total_faturado - tot_faturado.
	 */
	private void LimparImagem() {
		Conta440.setnota_empenho(notaRetorno);
		Conta440.BuscarConta440(1);
		Formnota_empenho.setText(Mascara.NOTA_EMPENHO.mascarar_nota_empenho(notaRetorno));
		// With 2 instalments already recorded, the parcela shown is 3.
		Formparcela.setText(Integer.toString(Conta440.getnrduplicatas() + 1));
		Formdata_vencimento.setValue(Validacao.data_hoje_usuario);
		// A total of 1500.00 with 1000.00 scheduled proposes 500.00; once the nota is fully
		// scheduled it proposes 0.00.
		Formvalor_titulo.setValorObject(Conta440.gettotal_faturado().subtract(Conta440.gettot_faturado()));
		Formbanco.setText("");
		Formdescricao.setText("");
		// Both flags are checked again on every clear.
		Checkemite_cheque.setSelected(true);
		Checkem_poder.setSelected(true);
	}

	private void AtualizarTelaBuffer() {
		Conta441.setnota_empenho(notaRetorno);
		// Formparcela holds only the number LimparImagem wrote, so the parse always gets digits.
		Conta441.setparcela(Integer.parseInt(Formparcela.getText()));
		Conta441.setdata_vencimento((Date) Formdata_vencimento.getValue(), 0);
		Conta441.setvalor_titulo(Formvalor_titulo.getValor());
		Conta441.setbanco(Scebanco.getcodigo_contabil());
		// The checkboxes are stored as "S" or "N".
		Conta441.setemite_cheque(Checkemite_cheque.isSelected() ? "S" : "N");
		Conta441.setem_poder(Checkem_poder.isSelected() ? "S" : "N");
	}

	/** The instalments already scheduled plus this one may not pass the nota's total. */
	public int ValidarDD() {
		// The check in verificaparcela runs first; when it returns 1, validation stops there.
		if (Conta441.verificaparcela(0) == 1) {
			return 1;
		}
		// Uses the totals read by the last LimparImagem. The parcela is refused when tot_faturado
		// plus valor_titulo passes total_faturado: with a total of 1500.00 and 1000.00 scheduled,
		// 600.00 fails and 500.00 passes.
		if (Conta440.gettotal_faturado().compareTo(Conta440.gettot_faturado().add(Conta441.getvalor_titulo())) < 0) {
			JOptionPane.showMessageDialog(null, "Valor Movimento Irregular !!", "Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
		}
		return 0;
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	/** Enter on the bank finds it; F2 saves and F5 clears. */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			buscarScebancoArquivo();
		}
		if (e.getKeyCode() == KeyEvent.VK_F2) {
			jButtonSalva.doClick();
		}
		if (e.getKeyCode() == KeyEvent.VK_F5) {
			jButtonLimpa.doClick();
		}
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == jButtonSalva) {
			// The bank is looked up first so that setbanco gets the code now in the field, even if
			// the user never pressed Enter or left the field.
			buscarScebancoArquivo();
			AtualizarTelaBuffer();
			if (ValidarDD() == 0 && JConta446.confirma(0) == 0) {
				// Inserts what AtualizarTelaBuffer copied; LimparImagem then reloads the nota, so
				// the next parcela number and proposed value include this one.
				Conta441.Incluirconta441();
				LimparImagem();
			}
		}
		if (e.getSource() == jButtonLimpa) {
			LimparImagem();
		}
	}
}
