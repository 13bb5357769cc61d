/*
 * Records the returned items of one tipo "72" guia. Each item is a Scemov movement keyed by tipo,
 * company, guia and product, and valued at the product's current unit price from Scemat.
 * criarTela33092 stores company and guia in static fields. LimparImagem reads the guia from
 * Scenota to propose the next item number. Save only inserts a movement not already present, then
 * raises the guia's item count and total. Delete reverses the total. Closing reloads JFin30602 on
 * the same guia.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Items of a devolução de produtos (Scenota tipo "72", screen JFin30602), the twin of JFin33091
 * for JFin30601. A returned product goes back into stock: the movement is written with
 * atualizado "N" and Scemat.AlterarQuantidadeValor posts it, as it does for tipos 55 and 56.
 */
public class JFin33092 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Buffers for the movement, the guia and the product; each action refills them before use.
	 */
	Scemov Scemov = new Scemov();
	Scenota Scenota = new Scenota();
	Scemat Scemat = new Scemat();
	JFrame f = new JFrame();
	private JTextField Formcod_empresa = new JTextField("");
	private JTextField Formos_numero1 = new JTextField("");
	private JTextField Formordem_nr = new JTextField("");
	private JTextFieldMoedaRealUnitario Formquantidade = new JTextFieldMoedaRealUnitario(2);
	private JTextField Formcod_produto = new JTextField("");
	private JTextField Formdescricaoproduto = new JTextField("");
	private DateField Formdt_estoque = new DateField();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();
	/**
	 * Next item number, the guia's item_material plus 1; it becomes the movement's ordem_nr and,
	 * on insert, the guia's new item count. For example, a guia with 3 items proposes item 4.
	 */
	private int autoincrement = 0;

	/** Company and guia passed to criarTela33092; the movement key and the return use them. */
	static int cod_empresa_retorno = 0;
	/**
	 * Static, so every instance shares them and the last window opened sets them.
	 */
	static int cod_os_retorno = 0;

	/** Refreshes JFin30602 on the guia this window was opened for, then closes it. */
	public void fechaTela33092() {
		if (f != null) {
			// The refresh goes through JFin30602's static fields: a fresh instance clears the
			// screen, the guia key is written back, then the guia is read and shown.
			JFin30602 produto = new JFin30602();
			produto.LimparImagem();
			JFin30602.Formcod_empresa.setText(Integer.toString(cod_empresa_retorno));
			JFin30602.Formos_numero.setText(Integer.toString(cod_os_retorno));
			JFin30602.CampointeiroChave();
			JFin30602.buscar();
			f.dispose();
		}
	}

	JTextField campo(JPanel pl, String rotulo, JTextField campo, int x, int y, int largura) {
		JLabel lbl = new JLabel(rotulo);
		lbl.setBounds(x, y, 90, 20);
		lbl.setFont(new Font("Dialog", Font.ITALIC, 12));
		lbl.setForeground(new Color(26, 32, 183));
		pl.add(lbl);
		campo.setBounds(x, y + 20, largura, 20);
		// The label text becomes the component name; the product field's name is replaced at once
		// by "codigoproduto", which keyPressed tests.
		campo.setName(rotulo);
		campo.addMouseListener(this);
		pl.add(campo);
		return campo;
	}

	public void criarTela33092(int empresaorigem, int os_origem) {
		cod_empresa_retorno = empresaorigem;
		cod_os_retorno = os_origem;

		f.setSize(500, 290);
		f.setTitle("JFin33092 - Devolução de Produtos");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				LimparImagem();
				fechaTela33092();
			}
		});
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the fixed 500x290 size; a 1366x768 screen gives (433, 239).
		f.setLocation((int) ((screenSize.getWidth() - 500) / 2), (int) ((screenSize.getHeight() - 290) / 2));

		JPanel pl = new JPanel();
		pl.setLayout(null);

		JToolBar jToolBar1 = new JToolBar();
		String[] icones = {"primeiro", "anterior", "proximo", "ultimo", "limpar_tudo", "salvar", "excluir"};
		String[] dicas = {" Ir para o primeiro registro (F3) ", " Ir para o registro anterior (F7) ",
				" Ir para o próximo registro (F8) ", " Ir para o último registro (F9) ", " Limpar Tudo (F5) ",
				" Salvar (F2) ", " Excluir (F6) "};
		// Matched by index with icones and dicas; separators go before index 4 (clear) and 5
		// (save), so navigation, clear and save/delete form three groups.
		JButton[] botoes = {jButton1, jButton2, jButton3, jButton4, jButton12, jButton8, jButton9};
		jToolBar1.addSeparator();
		for (int i = 0; i < botoes.length; i++) {
			botoes[i].setIcon(new ImageIcon(getClass().getResource("/imagem/" + icones[i] + ".png")));
			botoes[i].setToolTipText(dicas[i]);
			botoes[i].addActionListener(this);
			if (i == 4 || i == 5) {
				jToolBar1.addSeparator();
			}
			jToolBar1.add(botoes[i]);
		}
		jToolBar1.setFloatable(false);
		jToolBar1.setBounds(1, 1, 250, 40);
		pl.add(jToolBar1);

		campo(pl, "Iten", Formordem_nr, 20, 60, 40).setEditable(false);
		campo(pl, "Produto", Formcod_produto, 80, 60, 250);
		// Product codes are capped at 18 characters.
		Formcod_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 18, 0));
		Formcod_produto.setName("codigoproduto");
		// Leaving the product field loads the product and, when this guia already holds it, its
		// movement.
		Formcod_produto.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// An empty field skips the lookup, so tabbing past it does not load anything.
				if (Formcod_produto.getText().length() != 0) {
					BuscarProduto();
				}
			}
		});
		campo(pl, "Descriçao", Formdescricaoproduto, 20, 110, 390).setEditable(false);
		campo(pl, "Quantidade", Formquantidade, 20, 160, 90);
		campo(pl, "Data", Formdt_estoque, 130, 160, 80);
		campo(pl, "Empresa", Formcod_empresa, 20, 200, 60).setEditable(false);
		campo(pl, "Guia Número", Formos_numero1, 90, 200, 60).setEditable(false);

		f.add(pl);
		f.setVisible(true);
		// LimparImagem reads the guia for the item number; HabilitaFormScemov then opens quantity
		// and product for typing.
		LimparImagem();
		HabilitaFormScemov();
	}

	void buscarEstoqueMateriais() {
		Formdescricaoproduto.setText(Scemat.getdesc_01());
		Formcod_produto.setText(Scemat.getcod_produto());
	}

	/** Loads the typed product; a product this guia already holds is shown and locked. */
	void BuscarProduto() {
		Scemat.setcod_produto(Formcod_produto.getText());
		Scemat.BuscarScemat(1);
		if (Scemat.getRetornoBancoScemat() == 1) {
			buscarEstoqueMateriais();
			// Once found, the product is locked, and the movement key is built with it to check
			// whether this guia already holds it.
			DesativaFormScemat();
			CampointeiroChave();
			Scemov.BuscarScemov();
			if (Scemov.getRetornoBancoScemov() == 1) {
				buscar();
			}
		}
	}

	/** The item is counted on the guia and its value added to it; then the stock takes it back. */
	void AtualizarArquivoScenotaNovoProduto() {
		Scenota.setitem_material(autoincrement);
		Scenota.somatoriaProdutos("inclusao", Scemov.getvalor_liquido());
		Scenota.AlterarScenota(1);
		Scemat.AlterarQuantidadeValor(cod_empresa_retorno, cod_os_retorno);
	}

	/** Reads the tipo "72" guia of the origin key and proposes its next item number. */
	void BuscarDadosArquivoScenota() {
		Scenota.settipo("72");
		Scenota.setcod_empresa(cod_empresa_retorno);
		Scenota.setos_numero(cod_os_retorno);
		Scenota.BuscarScenota(1);
		// Example: item_material 0 on a new guia gives item 1.
		autoincrement = Scenota.getitem_material() + 1;
		Formordem_nr.setText(Integer.toString(autoincrement));
	}

	void buscar() {
		Formordem_nr.setText(Integer.toString(Scemov.getordem_nr()));
		Formquantidade.setValorObject(Scemov.getquantidade());
		Formcod_produto.setText(Scemov.getcod_produto());
		Formdt_estoque.setValue(Scemov.getdt_estoque());
		// A loaded movement is shown read-only; only delete stays available.
		DesativaFormScemov();
	}

	void LimparImagem() {
		Formcod_empresa.setText(Integer.toString(cod_empresa_retorno));
		Formos_numero1.setText(Integer.toString(cod_os_retorno));
		Formquantidade.setText("");
		Formcod_produto.setText("");
		Formdescricaoproduto.setText("");
		Formdt_estoque.setValue(Validacao.data_hoje_usuario);
		// Scenota is cleared and then read again by BuscarDadosArquivoScenota, so after an insert
		// and a clear the proposal moves on, e.g. from 4 to 5.
		Scenota.LimparVariavelScenota();
		Scemov.LimparVariavelScemov();
		Formcod_produto.requestFocus();
		BuscarDadosArquivoScenota();
	}

	/**
	 * The key comes from the origin values; the product is read again so the returned quantity is
	 * valued at its current unit price.
	 */
	void AtualizarTelaBuffer() {
		// The product is read again here, so the unit price reflects the code on screen even if it
		// was typed without leaving the field.
		Scemat.setcod_produto(Formcod_produto.getText());
		Scemat.BuscarScemat(1);
		// Must come before the setters below: CampointeiroChave clears the whole movement buffer.
		CampointeiroChave();
		Scemov.setordem_nr(autoincrement);
		Scemov.setdt_estoque((Date) Formdt_estoque.getValue(), 0);
		Scemov.setquantidade(Formquantidade.getValor());
		Scemov.setvalor_unitario(Scemat.getvalor_unitario_atual());
		// valor is set from the unit price and the quantity, and valor_liquido is copied from
		// valor.
		Scemov.setvalor(Scemov.getvalor_unitario(), Scemov.getquantidade());
		Scemov.setvalor_liquido(Scemov.getvalor());
	}

	void HabilitaFormScemov() {
		Formquantidade.setEditable(true);
		Formcod_produto.setEditable(true);
		// Removing before adding keeps exactly one registration; Swing would otherwise deliver
		// each key once per call of this method.
		Formcod_produto.removeKeyListener(this);
		Formcod_produto.addKeyListener(this);
		jButton8.setEnabled(true);
	}

	/** A recorded movement is shown locked; it can only be deleted. */
	void DesativaFormScemov() {
		DesativaFormScemat();
		Formquantidade.setEditable(false);
		jButton8.setEnabled(false);
	}

	void DesativaFormScemat() {
		// Dropping the key listener also stops the F-key shortcuts from the product field while it
		// is locked.
		Formcod_produto.removeKeyListener(this);
		Formcod_produto.setEditable(false);
	}

	public int ValidarDD() {
		// Short-circuit: the first check returning 1 ends validation.
		if (Scemov.verificacod_empresa(0) == 1 || Scemov.verificaos_numero(0) == 1
				|| Scemov.verificaquantidade(0) == 1 || Scemov.verificacod_produto(0) == 1) {
			return 1;
		}
		return 0;
	}

	/** Movement key: tipo "72", the origin company and guia, and the product on screen. */
	public void CampointeiroChave() {
		// Clearing first keeps values from a previously loaded movement out of the new key.
		Scemov.LimparVariavelScemov();
		Scemov.settipo("72");
		Scemov.setcod_empresa(cod_empresa_retorno);
		Scemov.setos_numero(cod_os_retorno);
		Scemov.setcod_produto(Formcod_produto.getText());
	}

	boolean confirma(String pergunta) {
		Object[] options = {"Sim", "Não"};
		return JOptionPane.showOptionDialog(null, pergunta, "Operador", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == 0;
	}

	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();

		if (o == jButton8) { // incluir movimento
			AtualizarTelaBuffer();
			if (ValidarDD() == 0) {
				Scemov.BuscarScemov();
				// Only a product not yet on this guia is inserted; for an existing one nothing
				// happens.
				if (Scemov.getRetornoBancoScemov() == 0 && confirma("Confirma inclusão ?")) {
					// The buffer is refilled after the read, so the form's values are what gets
					// written.
					AtualizarTelaBuffer();
					Scemov.setatualizado("N");
					Scemov.IncluirScemov();
					AtualizarArquivoScenotaNovoProduto();
					DesativaFormScemov();
				}
			}
		}

		// Deleting a loaded movement takes its quantity back out of stock and off the guia.
		if (o == jButton9) {
			// A movement must have been found by the last read, i.e. loaded through BuscarProduto.
			if (Scemov.getRetornoBancoScemov() != 1) {
				JOptionPane.showMessageDialog(null, " Informe Produto", "Operador", JOptionPane.ERROR_MESSAGE);
			} else if (!confirma("Confirma exclusão ?")) {
				JOptionPane.showMessageDialog(null, "Movimento Cancelado ", "Operador", JOptionPane.ERROR_MESSAGE);
			} else {
				Scemov.deleteScemov();
				Scemov.AtualizaConsumoProdutos();
				// Uses the deleted movement's net value with "exclusao", the counterpart of the
				// "inclusao" call made on insert.
				Scenota.somatoriaProdutos("exclusao", Scemov.getvalor_liquido());
				Scenota.AlterarScenota(1);
				LimparImagem();
				HabilitaFormScemov();
			}
		}

		if (o == jButton12) {
			LimparImagem();
			HabilitaFormScemov();
		}

		// The arrows browse the products, as in JFin33091.
		if (o == jButton1 || o == jButton2 || o == jButton3 || o == jButton4) {
			// The code on screen is the starting point for previous and next.
			Scemat.setcod_produto(Formcod_produto.getText());
			if (o == jButton1) {
				Scemat.InicioarquivoScemat(1);
			}
			if (o == jButton2) {
				Scemat.BuscarMenorScemat(1);
			}
			if (o == jButton3) {
				Scemat.BuscarMaiorScemat(1);
			}
			if (o == jButton4) {
				Scemat.FimarquivoScemat(1);
			}
			// Only code and description change; no movement is loaded and the product field is not
			// locked.
			buscarEstoqueMateriais();
		}
	}

	/** F2 saves, F5 clears, F6 deletes; F3, F7, F8, F9 browse products; Enter loads the product. */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		// Matched by index with teclas: F2 save, F5 clear, F6 delete, F3/F7/F8/F9 navigation.
		JButton[] botoes = {jButton8, jButton12, jButton9, jButton1, jButton2, jButton3, jButton4};
		int[] teclas = {KeyEvent.VK_F2, KeyEvent.VK_F5, KeyEvent.VK_F6, KeyEvent.VK_F3, KeyEvent.VK_F7, KeyEvent.VK_F8, KeyEvent.VK_F9};
		for (int i = 0; i < teclas.length; i++) {
			if (tecla == teclas[i]) {
				botoes[i].doClick();
			}
		}
		// Enter counts only from the product field, identified by the name set at creation.
		if (tecla == KeyEvent.VK_ENTER && "codigoproduto".equals(((Component) e.getSource()).getName())
				&& Formcod_produto.getText().length() != 0) {
			BuscarProduto();
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON3) {
			// Every field passed through campo is a JTextField, so the cast holds for each
			// component with this listener.
			new Botao_Direito_Mouse((JTextComponent) e.getComponent(), e.getComponent(), e.getX(), e.getY());
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}
}
