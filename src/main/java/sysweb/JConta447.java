/*
 * Maintains indicator rows of one programa, keyed by codigo406 plus the typed unit of measure.
 * criarTelaConta447 builds the window through JConta446.montaTela and campo. Only the unit field
 * listens for keys, so Enter and the function keys work there alone. Enter and the arrow buttons
 * load a row and lock the unit field; Limpar and Excluir clear it and unlock it. Save re-reads the
 * key to pick insert or update after confirmation, then leaves the values on screen with the key
 * locked.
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
 * Indicators (Conta447) of one programa of JConta406, keyed by the unit of measure. The
 * periodicity combo holds Conta447.grupo_contabil; Conta447 reads and sets it through the two
 * static combo methods when it is called with caller-id 0.
 */
public class JConta447 implements ActionListener, KeyListener {

	Conta447 conta447 = new Conta447();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private int codigo406 = 0;

	static JTextField Formprograma = new JTextField("");
	static JTextField Formunidade_med = new JTextField("");
	static JTextField Formindice = new JTextField("");
	static DateField Formdata_apuracao = new DateField();
	static JTextField Formfonte = new JTextField("");
	/**
	 * Neither buscar nor AtualizarTelaBuffer touches this combo. Apart from the reset in
	 * LimparImagem, its value moves only through the two static methods below.
	 */
	static JComboBox Formperiodicidade = new JComboBox(Conta447.grupo_contabil);
	static JTextField Formexpectativa = new JTextField("");
	static JTextField Formformula = new JTextField("");
	static JTextField Formbase = new JTextField("");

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

	public void criarTelaConta447(int codigo, String programa) {
		codigo406 = codigo;
		JConta446.montaTela(f, pl, "JConta447 - Indicadores", 260, jBarraFerramentas, botoes, this, Formprograma,
				codigo, programa);

		JConta446.campo(pl, "Unidade de Medida:", Formunidade_med, 20, 100, 160, 30);
		JConta446.ouvirSo(Formunidade_med, this);
		JConta446.campo(pl, "Índice:", Formindice, 190, 100, 160, 50);
		// The date field and the combo pass 0 as the limit, because campo casts the component to
		// JTextField whenever the limit is above 0.
		JConta446.campo(pl, "Apuração:", Formdata_apuracao, 360, 100, 90, 0);
		JConta446.campo(pl, "Fonte:", Formfonte, 20, 140, 160, 50);
		JConta446.campo(pl, "Periodicidade:", Formperiodicidade, 190, 140, 160, 0);
		JConta446.campo(pl, "Expectativa:", Formexpectativa, 360, 140, 160, 50);
		JConta446.campo(pl, "Fórmula:", Formformula, 20, 180, 330, 100);
		JConta446.campo(pl, "Base:", Formbase, 360, 180, 160, 50);
		f.add(pl);
		f.setVisible(true);

		LimparImagem();
		HabilitaFormConta447();
		Formunidade_med.requestFocus();
	}

	private void buscar() {
		Formunidade_med.setText(conta447.getunidade_med());
		Formindice.setText(conta447.getindice());
		Formdata_apuracao.setValue(conta447.getdata_apuracao());
		Formfonte.setText(conta447.getfonte());
		Formexpectativa.setText(conta447.getexpectativa());
		Formformula.setText(conta447.getformula());
		Formbase.setText(conta447.getbase());
	}

	private void LimparImagem() {
		conta447.LimpaVariavelConta447();
		Formunidade_med.setText("");
		Formindice.setText("");
		// A cleared form defaults the date to Validacao.data_hoje_usuario and the combo to its
		// first item.
		Formdata_apuracao.setValue(Validacao.data_hoje_usuario);
		Formfonte.setText("");
		Formperiodicidade.setSelectedIndex(0);
		Formexpectativa.setText("");
		Formformula.setText("");
		Formbase.setText("");
	}

	private void AtualizarTelaBuffer() {
		CampointeiroChave();
		conta447.setindice(Formindice.getText());
		conta447.setdata_apuracao((Date) Formdata_apuracao.getValue(), 0);
		conta447.setfonte(Formfonte.getText());
		conta447.setexpectativa(Formexpectativa.getText());
		conta447.setformula(Formformula.getText());
		conta447.setbase(Formbase.getText());
	}

	/**
	 * The key is this window's programa code plus the unit text exactly as typed, without
	 * trimming.
	 */
	private void CampointeiroChave() {
		conta447.setcodigo406(codigo406);
		conta447.setunidade_med(Formunidade_med.getText());
	}

	private void HabilitaFormConta447() {
		Formunidade_med.setEditable(true);
	}

	/**
	 * After a load or save the key cannot be edited, so a further save updates that same row.
	 * Limpar and Excluir make the key editable again.
	 */
	private void DesativaFormConta447() {
		Formunidade_med.setEditable(false);
	}

	public int ValidarDD() {
		// Checks programa code, then unit, then índice. The first failure returns 1; when both key
		// checks pass, the índice check decides.
		if (conta447.verificacodigo406(0) == 1 || conta447.verificaunidade_med(0) == 1) {
			return 1;
		}
		return conta447.verificaindice(0);
	}

	/** Shows the periodicity stored as code (e.g. "01") by its text in the combo. */
	public static void atualiza_combo_caracteristica(String valor) {
		String pega = Conta447.TabelaDisplay(valor.trim(), "grupo_contabil", 1);
		// setSelectedItem on a non-editable combo ignores a value missing from its list. Making
		// the combo editable for the call shows the text even then, and locking it again keeps
		// users choosing only listed items.
		Formperiodicidade.setEditable(true);
		Formperiodicidade.setSelectedItem(pega);
		Formperiodicidade.setEditable(false);
	}

	/** The code of the periodicity chosen in the combo. */
	public static String inserir_banco_caracteristica() {
		String pegar = ((String) Formperiodicidade.getSelectedItem()).trim();
		// Maps the trimmed display text back to its code with direction 0, the reverse of the
		// lookup above, and trims the result.
		return Conta447.TabelaDisplay(pegar, "grupo_contabil", 0).trim();
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	/** Enter finds the typed unit; the function keys press the toolbar buttons. */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			// A hit fills the form and locks the key; a miss leaves the form as typed.
			conta447.BuscarConta447(0);
			if (conta447.getRetornoBancoConta447() == 1) {
				buscar();
				DesativaFormConta447();
			}
		}
		JConta446.tecla(e, botoes);
	}

	public void actionPerformed(ActionEvent e) {
		Object origem = e.getSource();

		if (origem == jButtonSalva) {
			AtualizarTelaBuffer();
			if (ValidarDD() == 0) {
				// caller-id 1: the check must not reset the combo to the stored periodicity
				conta447.BuscarConta447(1);
				int retornoBanco = conta447.getRetornoBancoConta447();
				if (JConta446.confirma(retornoBanco) == 0) {
					AtualizarTelaBuffer();
					if (retornoBanco == 0) {
						// Insert and update pass 0 as well, so the periodicity written is the one
						// chosen in the combo.
						conta447.IncluirConta447(0);
					} else {
						conta447.AlterarConta447(0);
					}
					DesativaFormConta447();
				}
			}
		}

		// Deletes by the key on screen without reading the row first. The dialog comes before
		// CampointeiroChave, and answering Não stops here.
		if (origem == jButtonExclui && JConta446.confirmaExclusao()) {
			CampointeiroChave();
			conta447.deleteConta447();
			LimparImagem();
			HabilitaFormConta447();
		}

		if (origem == jButtonLimpa) {
			LimparImagem();
			HabilitaFormConta447();
		}

		if (origem == jButtonAnterior || origem == jButtonProximo || origem == jButtonUltimo
				|| origem == jButtonPrimeiro) {
			CampointeiroChave();
			if (origem == jButtonAnterior) {
				conta447.BuscarMenorConta447(0);
			} else if (origem == jButtonProximo) {
				conta447.BuscarMaiorConta447(0);
			} else if (origem == jButtonUltimo) {
				conta447.FimarquivoConta447(0);
			} else {
				conta447.InicioarquivoConta447(0);
			}
			// buscar shows whatever the lookup left in the buffer, and the key is locked
			// afterwards in every case.
			buscar();
			DesativaFormConta447();
		}
	}
}
