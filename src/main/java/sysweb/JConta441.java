/*
 * criarTelaConta441 lays out the screen and calls LimparImagem, which blanks the fields and loads
 * the empenho's balance. Saving copies the screen into Conta440 with AtualizarTelaBuffer, checks
 * it with ValidarDD, asks JConta446.confirma, then inserts and clears. The net value is computed
 * only when the buffer is copied, not while the user types. The form fields are static, so every
 * instance of this class works on the same components.
 */
package sysweb;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import net.sf.nachocalendar.components.DateField;

/**
 * Enters a nota de empenho (Conta440) for the empenho loaded in JConta400: supplier, issue date,
 * gross value, discount, retentions and histórico. The net value (Valor Nota) is the gross less the
 * discount and retentions. A nota that does not fit in the empenho's balance (vl_empenho - vl_pago)
 * is refused, since IncluirConta440 would then silently insert nothing. Closing reloads JConta400.
 */
public class JConta441 implements ActionListener, KeyListener {

	/**
	 * These fields share their class names; in expressions a variable takes precedence over a
	 * type, so a call such as Conta440.IncluirConta440 goes to this instance.
	 */
	Conta440 Conta440 = new Conta440();
	Conta400 Conta400 = new Conta400();
	Scefor Scefor = new Scefor();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	/**
	 * The key of the empenho being entered; it is set once per opening and used to reload the
	 * empenho on close.
	 */
	private String empenhoRetorno = "";

	/**
	 * Static, so two open screens would show and edit the same components.
	 */
	static JTextField Formempenho = new JTextField("");
	static JTextFieldMoedaReal Formsaldo = new JTextFieldMoedaReal();
	static DateField Formdata_emissao = new DateField();
	static JTextField Formnota_fornecedor = new JTextField("");
	static JTextField Formfornecedor = new JTextField("");
	static JTextField Formdescricaofornecedor = new JTextField("");
	static JTextFieldMoedaReal Formvalor_bruto = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formdesconto = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor_irrf = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor_csll = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor_pis = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor_cofins = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor_iss = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor_inss = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor_retido_ir = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor_empenho = new JTextFieldMoedaReal();
	static JTextField Formhistorico = new JTextField("");

	/** Discount and retentions, in the order of the screen; all are taken off the gross value. */
	private JTextFieldMoedaReal[] descontos = { Formdesconto, Formvalor_irrf, Formvalor_csll, Formvalor_pis,
			Formvalor_cofins, Formvalor_iss, Formvalor_inss, Formvalor_retido_ir };

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonSalva = new JButton();
	/**
	 * Kept in a field so that fechaTelaConta441 can remove the very listener it added.
	 */
	private FocusAdapter focoFornecedor = new FocusAdapter() {
		public void focusLost(FocusEvent e) {
			buscarFornecedor();
		}
	};

	public void criarTelaConta441(String empenho) {
		// Stored before LimparImagem runs, because LimparImagem masks this key and reads its
		// balance.
		empenhoRetorno = empenho;
		montaTela(f, pl, "JConta441 - Inserir Nota Empenho", 300, jBarraFerramentas,
				new JButton[] { jButtonLimpa, jButtonSalva }, new String[] { "limpar_tudo", "salvar" },
				new String[] { " Limpar Tudo (F5) ", " Salvar (F2) " }, this);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				fechaTelaConta441();
			}
		});

		JConta446.campo(pl, "Empenho:", Formempenho, 20, 50, 100, 0);
		JConta446.campo(pl, "Saldo:", Formsaldo, 140, 50, 100, 0);
		JConta446.campo(pl, "Data Emissão:", Formdata_emissao, 260, 50, 90, 0);
		JConta446.campo(pl, "Nota Fiscal:", Formnota_fornecedor, 370, 50, 150, 20);
		JConta446.campo(pl, "Fornecedor:", Formfornecedor, 20, 90, 70, 0);
		Formfornecedor.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		// The supplier is looked up both on Enter (keyPressed) and when the field loses focus.
		Formfornecedor.addKeyListener(this);
		Formfornecedor.addFocusListener(focoFornecedor);
		JConta446.campo(pl, "Razão Social:", Formdescricaofornecedor, 100, 90, 420, 0);
		// These labels must stay in the same order and length as descontos. In the loop, (i + 1) %
		// 5 * 100 puts Desconto, IRRF, CSLL and PIS at x 120 to 420 on the Valor Bruto row, and
		// COFINS, ISS, INSS and IR Retido at x 20 to 320 on the next row.
		String[] rotulos = { "Desconto:", "IRRF:", "CSLL:", "PIS:", "COFINS:", "ISS:", "INSS:", "IR Retido:" };
		JConta446.campo(pl, "Valor Bruto:", Formvalor_bruto, 20, 130, 90, 0);
		for (int i = 0; i < descontos.length; i++) {
			JConta446.campo(pl, rotulos[i], descontos[i], 20 + (i + 1) % 5 * 100, i < 4 ? 130 : 170, 90, 0);
		}
		JConta446.campo(pl, "Valor Nota:", Formvalor_empenho, 420, 170, 90, 0);
		JConta446.campo(pl, "Histórico:", Formhistorico, 20, 210, 500, 200);
		// Looked-up and computed fields are read-only; Valor Nota is written only by
		// AtualizarTelaBuffer.
		Formempenho.setEditable(false);
		Formsaldo.setEditable(false);
		Formdescricaofornecedor.setEditable(false);
		Formvalor_empenho.setEditable(false);
		f.add(pl);
		f.setVisible(true);

		// Runs after the window is shown; it also fills Saldo from the database.
		LimparImagem();
		Formfornecedor.requestFocus();
	}

	/** Disposes the window and reloads the empenho in JConta400, so its paid value is current. */
	public void fechaTelaConta441() {
		// The supplier field is static and outlives this window, so its listeners are removed;
		// otherwise a reopened screen would run them twice.
		Formfornecedor.removeKeyListener(this);
		Formfornecedor.removeFocusListener(focoFornecedor);
		f.dispose();
		// JConta400.Conta400 is a static field; the screen is refreshed only if the empenho is
		// still found.
		JConta400.Conta400.setempenho(empenhoRetorno);
		JConta400.Conta400.BuscarConta400(0);
		if (JConta400.Conta400.getRetornoBancoConta400() == 1) {
			JConta400.buscar();
		}
	}

	/**
	 * Centred window with null layout and a toolbar of the given buttons (icon name and tooltip
	 * of each); also used by JConta442 and JConta443.
	 */
	static void montaTela(JFrame f, JPanel pl, String titulo, int altura, JToolBar barra, JButton[] botoes,
			String[] icones, String[] dicas, ActionListener ouvinte) {
		f.setSize(550, altura);
		f.setTitle(titulo);
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The window is centred on the screen. For a 1366x768 screen and height 300, x = (1366 -
		// 550) / 2 = 408 and y = (768 - 300) / 2 = 234.
		f.setLocation((int) ((screenSize.getWidth() - 550) / 2), (int) ((screenSize.getHeight() - altura) / 2));
		pl.setLayout(null);
		barra.addSeparator();
		for (int i = 0; i < botoes.length; i++) {
			// icones and dicas are indexed along with botoes, so both need at least as many
			// entries as botoes.
			botoes[i].setIcon(new ImageIcon(JConta441.class.getResource("/imagem/" + icones[i] + ".png")));
			botoes[i].setToolTipText(dicas[i]);
			botoes[i].addActionListener(ouvinte);
			barra.add(botoes[i]);
		}
		barra.setFloatable(false);
		barra.setBounds(1, 1, 250, 40);
		pl.add(barra, null);
	}

	/** Shows the empenho's balance: vl_empenho - vl_pago, as IncluirConta440 tests it. */
	private void BuscarEmpenho() {
		Conta400.setempenho(empenhoRetorno);
		Conta400.BuscarConta400(1);
		// Reads the empenho with caller id 1. For example, 1000.00 committed and 300.00 paid shows
		// 700.00.
		Formsaldo.setValorObject(Conta400.getvl_empenho().subtract(Conta400.getvl_pago()));
	}

	private void buscarFornecedor() {
		CampointeiroChaveFornecedor();
		Scefor.BuscarScefor();
		// The razão is blank when the supplier is not found; ValidarDD rejects that case through
		// the found flag.
		Formdescricaofornecedor.setText(Scefor.getRetornoBancoScefor() == 1 ? Scefor.getrazao() : "");
	}

	private void CampointeiroChaveFornecedor() {
		String Formnulo = Formfornecedor.getText();
		// An empty field searches code 0; any other text must parse as an int.
		Scefor.setcodigo(Formnulo.length() == 0 ? 0 : Integer.parseInt(Formnulo));
	}

	private void LimparImagem() {
		Conta440.LimpaVariavelConta440();
		// The empenho is shown masked; the raw key stays in empenhoRetorno.
		Formempenho.setText(Mascara.EMPENHO.mascarar_empenho(empenhoRetorno));
		Formdata_emissao.setValue(Validacao.data_hoje_usuario);
		Formnota_fornecedor.setText("");
		Formfornecedor.setText("");
		Formdescricaofornecedor.setText("");
		Formvalor_bruto.setText("0.00");
		for (JTextFieldMoedaReal campo : descontos) {
			campo.setText("0.00");
		}
		Formvalor_empenho.setText("0.00");
		Formhistorico.setText("");
		// Runs last, so every clear also refreshes the balance from the database.
		BuscarEmpenho();
	}

	private void AtualizarTelaBuffer() {
		Conta440.setempenho(empenhoRetorno);
		Conta440.setdata_emissao((Date) Formdata_emissao.getValue(), 0);
		// Takes the code from the last lookup, not from the text field, so a lookup must run for
		// it to be current.
		Conta440.setfornecedor(Scefor.getcodigo());
		Conta440.setnota_fornecedor(Formnota_fornecedor.getText());
		Conta440.sethistorico(Formhistorico.getText());
		Conta440.setvalor_bruto(Formvalor_bruto.getValor());
		Conta440.setdesconto(Formdesconto.getValor());
		Conta440.setvalor_irrf(Formvalor_irrf.getValor());
		Conta440.setvalor_csll(Formvalor_csll.getValor());
		Conta440.setvalor_pis(Formvalor_pis.getValor());
		Conta440.setvalor_cofins(Formvalor_cofins.getValor());
		Conta440.setvalor_iss(Formvalor_iss.getValor());
		Conta440.setvalor_inss(Formvalor_inss.getValor());
		Conta440.setvalor_retido_ir(Formvalor_retido_ir.getValor());
		// The net value is the gross less all eight deductions. Gross 1000.00, desconto 50.00 and
		// ISS 20.00, with the rest zero, gives 930.00.
		BigDecimal liquido = Formvalor_bruto.getValor();
		for (JTextFieldMoedaReal campo : descontos) {
			liquido = liquido.subtract(campo.getValor());
		}
		// Written both to the screen and to the record, so Valor Nota matches what is inserted.
		Formvalor_empenho.setValorObject(liquido);
		Conta440.setvalor_empenho(liquido);
	}

	/**
	 * The supplier must exist (JConta440 finds a nota only with its supplier), and the nota must fit
	 * in the balance: IncluirConta440 inserts only when the net value fits and charges the empenho
	 * only when the gross value fits.
	 */
	public int ValidarDD() {
		// Looks the supplier up again from the current text, so a code typed without Enter or
		// leaving the field is still checked.
		buscarFornecedor();
		if (Scefor.getRetornoBancoScefor() == 0) {
			JOptionPane.showMessageDialog(null, "Fornecedor Irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
		}
		// Read again so the test uses the balance as it is stored now, not as it was when the
		// screen was cleared.
		BuscarEmpenho();
		// Compares against the larger of gross and net. With a saldo of 900.00, a gross of 1000.00
		// and a net of 930.00, the nota is refused.
		if (Formsaldo.getValor().compareTo(Conta440.getvalor_bruto().max(Conta440.getvalor_empenho())) < 0) {
			JOptionPane.showMessageDialog(null, "Saldo Empenho Insuficiente", "Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
		}
		return 0;
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	/** Enter on the supplier finds it; F2 saves and F5 clears. */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			buscarFornecedor();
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
			// The first copy computes the net value that ValidarDD tests.
			AtualizarTelaBuffer();
			if (ValidarDD() == 0 && JConta446.confirma(0) == 0) {
				// Copied again after validation, because ValidarDD's lookup may have changed the
				// supplier code that the first copy took.
				AtualizarTelaBuffer();
				Conta440.IncluirConta440(0);
				// Clearing after the insert also reloads the balance for the next nota.
				LimparImagem();
			}
		}
		if (e.getSource() == jButtonLimpa) {
			LimparImagem();
		}
	}
}
