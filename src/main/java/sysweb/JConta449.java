/*
 * Maintains initiative rows of one programa under a three-part key: codigo406 plus the numeric
 * função and subfunção. Both code fields take keys, so Enter or a function key in either one runs
 * the same handler. Enter and the arrow buttons load a row and lock both codes. Save re-reads the
 * key to pick insert or update after confirmation. Limpar or Excluir clear the form and unlock the
 * codes. buscar never fills the three combos and AtualizarTelaBuffer never reads them; they move
 * only through the static methods, which convert codes to display text and back.
 */
package sysweb;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import net.sf.nachocalendar.components.DateField;

/**
 * Initiatives (Conta449) of one programa of JConta406, keyed by função and subfunção codes. The
 * type combo holds Conta449.grupo_contabil, capital and orçamento hold Validacao.simnao; Conta449
 * reads and sets the three through the static combo methods when it is called with caller-id 0.
 */
public class JConta449 implements ActionListener, KeyListener {

	Conta449 conta449 = new Conta449();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private int codigo406 = 0;

	static JTextField Formprograma = new JTextField("");
	static JTextField Formfuncao = new JTextField("");
	static JTextField Formsubfuncao = new JTextField("");
	static JComboBox Formtipo_iniciativa = new JComboBox(Conta449.grupo_contabil);
	static JComboBox Formcapital = new JComboBox(Validacao.simnao);
	static JComboBox Formorcamento = new JComboBox(Validacao.simnao);
	static JTextField Formmeta = new JTextField("");
	static JTextField Formunidade = new JTextField("");
	static DateField Formdata_inicio = new DateField();
	static DateField Formdata_final = new DateField();

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton[] botoes = { jButtonPrimeiro, jButtonAnterior, jButtonProximo, jButtonUltimo, jButtonLimpa,
			jButtonSalva, jButtonExclui };

	public void criarTelaConta449(int codigo, String programa) {
		codigo406 = codigo;
		JConta446.montaTela(f, pl, "JConta449 - Iniciativas", 260, jBarraFerramentas, botoes, this, Formprograma,
				codigo, programa);

		JConta446.campo(pl, "Função:", Formfuncao, 20, 100, 80, 0);
		JConta446.campo(pl, "Subfunção:", Formsubfuncao, 110, 100, 80, 0);
		// campo was given 0, so it set no document. These lines install a 6-character document
		// after campo has run.
		Formfuncao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formsubfuncao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		// Both code fields listen, so Enter in either one looks up the pair typed so far.
		JConta446.ouvirSo(Formfuncao, this);
		JConta446.ouvirSo(Formsubfuncao, this);
		JConta446.campo(pl, "Tipo de Iniciativa:", Formtipo_iniciativa, 200, 100, 220, 0);
		JConta446.campo(pl, "Capital:", Formcapital, 430, 100, 90, 0);
		JConta446.campo(pl, "Meta:", Formmeta, 20, 140, 400, 100);
		JConta446.campo(pl, "Orçamento:", Formorcamento, 430, 140, 90, 0);
		JConta446.campo(pl, "Unidade:", Formunidade, 20, 180, 200, 50);
		JConta446.campo(pl, "Início:", Formdata_inicio, 230, 180, 90, 0);
		JConta446.campo(pl, "Final:", Formdata_final, 330, 180, 90, 0);
		f.add(pl);
		f.setVisible(true);

		LimparImagem();
		HabilitaFormConta449();
		Formfuncao.requestFocus();
	}

	private void buscar() {
		// The codes are ints, so a stored 0 shows as "0" rather than as empty.
		Formfuncao.setText(Integer.toString(conta449.getfuncao()));
		Formsubfuncao.setText(Integer.toString(conta449.getsubfuncao()));
		Formmeta.setText(conta449.getmeta());
		Formunidade.setText(conta449.getunidade());
		Formdata_inicio.setValue(conta449.getdata_inicio());
		Formdata_final.setValue(conta449.getdata_final());
	}

	private void LimparImagem() {
		conta449.LimpaVariavelConta449();
		Formfuncao.setText("");
		Formsubfuncao.setText("");
		// Clearing resets all three combos to their first items and both dates to
		// Validacao.data_hoje_usuario.
		Formtipo_iniciativa.setSelectedIndex(0);
		Formcapital.setSelectedIndex(0);
		Formorcamento.setSelectedIndex(0);
		Formmeta.setText("");
		Formunidade.setText("");
		Formdata_inicio.setValue(Validacao.data_hoje_usuario);
		Formdata_final.setValue(Validacao.data_hoje_usuario);
	}

	private void AtualizarTelaBuffer() {
		CampointeiroChave();
		conta449.setmeta(Formmeta.getText());
		conta449.setunidade(Formunidade.getText());
		conta449.setdata_inicio((Date) Formdata_inicio.getValue(), 0);
		conta449.setdata_final((Date) Formdata_final.getValue(), 0);
	}

	/** The key; an empty code becomes 0. */
	private void CampointeiroChave() {
		conta449.setcodigo406(codigo406);
		// Integer.parseInt throws NumberFormatException for text that is not a whole number, for
		// example "1a"; "304" gives 304.
		conta449.setfuncao(Formfuncao.getText().length() == 0 ? 0 : Integer.parseInt(Formfuncao.getText()));
		conta449.setsubfuncao(Formsubfuncao.getText().length() == 0 ? 0 : Integer.parseInt(Formsubfuncao.getText()));
	}

	private void HabilitaFormConta449() {
		Formfuncao.setEditable(true);
		Formsubfuncao.setEditable(true);
	}

	/**
	 * Both codes lock together, so after a load or save neither part of the key can change until
	 * Limpar or Excluir.
	 */
	private void DesativaFormConta449() {
		Formfuncao.setEditable(false);
		Formsubfuncao.setEditable(false);
	}

	public int ValidarDD() {
		// Checks programa code, then função; either failing returns 1. Otherwise the subfunção
		// check decides.
		if (conta449.verificacodigo406(0) == 1 || conta449.verificafuncao(0) == 1) {
			return 1;
		}
		return conta449.verificasubfuncao(0);
	}

	/** Shows the type stored as code (e.g. "1") by its text in the combo. */
	public static void atualiza_combo_caracteristica(String valor) {
		String pega = Conta449.TabelaDisplay(valor.trim(), "grupo_contabil", 1);
		// A non-editable combo ignores setSelectedItem for a value missing from its list. The
		// combo is editable only for this call, so the text shows even then.
		Formtipo_iniciativa.setEditable(true);
		Formtipo_iniciativa.setSelectedItem(pega);
		Formtipo_iniciativa.setEditable(false);
	}

	public static void atualiza_combo_capital(String valor) {
		// Capital and orçamento map through Validacao's simnao table, not through Conta449's
		// table.
		String pega = Validacao.TabelaDisplay(valor.trim(), "simnao", 1);
		Formcapital.setEditable(true);
		Formcapital.setSelectedItem(pega);
		Formcapital.setEditable(false);
	}

	public static void atualiza_combo_orcamento(String valor) {
		String pega = Validacao.TabelaDisplay(valor.trim(), "simnao", 1);
		Formorcamento.setEditable(true);
		Formorcamento.setSelectedItem(pega);
		Formorcamento.setEditable(false);
	}

	/** The code of the type chosen in the combo. */
	public static String inserir_banco_caracteristica() {
		String pegar = ((String) Formtipo_iniciativa.getSelectedItem()).trim();
		// Maps the trimmed display text back to its code with direction 0, the reverse of the
		// methods above, and trims the result.
		return Conta449.TabelaDisplay(pegar, "grupo_contabil", 0).trim();
	}

	public static String inserir_banco_capital() {
		String pegar = ((String) Formcapital.getSelectedItem()).trim();
		// Uses the same simnao table as orçamento, so both combos yield codes from one table.
		return Validacao.TabelaDisplay(pegar, "simnao", 0).trim();
	}

	public static String inserir_banco_orcamento() {
		String pegar = ((String) Formorcamento.getSelectedItem()).trim();
		return Validacao.TabelaDisplay(pegar, "simnao", 0).trim();
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	/** Enter finds the typed função and subfunção; the function keys press the toolbar buttons. */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			// A hit fills the form and locks both codes; a miss leaves what was typed.
			conta449.BuscarConta449(0);
			if (conta449.getRetornoBancoConta449() == 1) {
				buscar();
				DesativaFormConta449();
			}
		}
		JConta446.tecla(e, botoes);
	}

	public void actionPerformed(ActionEvent e) {
		Object origem = e.getSource();

		if (origem == jButtonSalva) {
			AtualizarTelaBuffer();
			if (ValidarDD() == 0) {
				// caller-id 1: the check must not reset the combos to the stored values
				conta449.BuscarConta449(1);
				int retornoBanco = conta449.getRetornoBancoConta449();
				if (JConta446.confirma(retornoBanco) == 0) {
					AtualizarTelaBuffer();
					if (retornoBanco == 0) {
						// Insert and update pass 0 as well, so the combos' current choices are
						// what get written.
						conta449.IncluirConta449(0);
					} else {
						conta449.AlterarConta449(0);
					}
					DesativaFormConta449();
				}
			}
		}

		// Deletes by the key on screen without reading the row first; the confirmation comes
		// first.
		if (origem == jButtonExclui && JConta446.confirmaExclusao()) {
			CampointeiroChave();
			conta449.deleteConta449();
			LimparImagem();
			HabilitaFormConta449();
		}

		if (origem == jButtonLimpa) {
			LimparImagem();
			HabilitaFormConta449();
		}

		if (origem == jButtonAnterior || origem == jButtonProximo || origem == jButtonUltimo
				|| origem == jButtonPrimeiro) {
			// Browsing starts from the typed codes, with blank ones counted as 0.
			CampointeiroChave();
			if (origem == jButtonAnterior) {
				conta449.BuscarMenorConta449(0);
			} else if (origem == jButtonProximo) {
				conta449.BuscarMaiorConta449(0);
			} else if (origem == jButtonUltimo) {
				conta449.FimarquivoConta449(0);
			} else {
				conta449.InicioarquivoConta449(0);
			}
			// The form shows whatever the lookup left in the buffer, and both codes are locked
			// either way.
			buscar();
			DesativaFormConta449();
		}
	}
}
