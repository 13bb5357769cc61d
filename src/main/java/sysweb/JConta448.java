/*
 * Maintains proposal rows of one programa, keyed by codigo406 plus the proposta text. Only the
 * proposta field listens for Enter and the function keys. Enter and the arrow buttons load a row
 * and lock the key. Save re-reads the key to choose insert or update, then locks it. Limpar and
 * Excluir clear the form and unlock the key.
 */
package sysweb;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * Proposals (Conta448) of one programa of JConta406, keyed by the proposal text.
 */
public class JConta448 implements ActionListener, KeyListener {

	Conta448 conta448 = new Conta448();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private int codigo406 = 0;

	static JTextField Formprograma = new JTextField("");
	static JTextField Formproposta = new JTextField("");
	static JTextField Formdescricao = new JTextField("");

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

	public void criarTelaConta448(int codigo, String programa) {
		codigo406 = codigo;
		JConta446.montaTela(f, pl, "JConta448 - Propostas", 220, jBarraFerramentas, botoes, this, Formprograma,
				codigo, programa);

		// Proposta takes at most 100 characters and descrição at most 200.
		JConta446.campo(pl, "Proposta:", Formproposta, 20, 100, 500, 100);
		JConta446.ouvirSo(Formproposta, this);
		JConta446.campo(pl, "Descrição:", Formdescricao, 20, 140, 500, 200);
		f.add(pl);
		f.setVisible(true);

		LimparImagem();
		HabilitaFormConta448();
		Formproposta.requestFocus();
	}

	private void buscar() {
		Formproposta.setText(conta448.getproposta());
		Formdescricao.setText(conta448.getdescricao());
	}

	private void LimparImagem() {
		conta448.LimpaVariavelConta448();
		Formproposta.setText("");
		Formdescricao.setText("");
	}

	private void AtualizarTelaBuffer() {
		CampointeiroChave();
		// Descrição is the only data outside the key.
		conta448.setdescricao(Formdescricao.getText());
	}

	/**
	 * The proposta text is itself the key, so editing it addresses a different row.
	 */
	private void CampointeiroChave() {
		conta448.setcodigo406(codigo406);
		conta448.setproposta(Formproposta.getText());
	}

	private void HabilitaFormConta448() {
		Formproposta.setEditable(true);
	}

	/**
	 * Locked after a load or save, so a second save updates the same proposal.
	 */
	private void DesativaFormConta448() {
		Formproposta.setEditable(false);
	}

	public int ValidarDD() {
		// A failing programa code returns 1 before the proposta is checked.
		if (conta448.verificacodigo406(0) == 1) {
			return 1;
		}
		return conta448.verificaproposta(0);
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	/** Enter finds the typed proposal; the function keys press the toolbar buttons. */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			conta448.BuscarConta448();
			if (conta448.getRetornoBancoConta448() == 1) {
				buscar();
				DesativaFormConta448();
			}
		}
		JConta446.tecla(e, botoes);
	}

	public void actionPerformed(ActionEvent e) {
		Object origem = e.getSource();

		if (origem == jButtonSalva) {
			AtualizarTelaBuffer();
			if (ValidarDD() == 0) {
				// This read only decides the case: 0 gives insert, anything else update. The
				// buffer is refilled from the screen before writing.
				conta448.BuscarConta448();
				int retornoBanco = conta448.getRetornoBancoConta448();
				if (JConta446.confirma(retornoBanco) == 0) {
					AtualizarTelaBuffer();
					if (retornoBanco == 0) {
						conta448.IncluirConta448();
					} else {
						conta448.AlterarConta448();
					}
					DesativaFormConta448();
				}
			}
		}

		// Deletes by the proposta on screen without reading the row first; answering Não does
		// nothing.
		if (origem == jButtonExclui && JConta446.confirmaExclusao()) {
			CampointeiroChave();
			conta448.deleteConta448();
			LimparImagem();
			HabilitaFormConta448();
		}

		if (origem == jButtonLimpa) {
			LimparImagem();
			HabilitaFormConta448();
		}

		if (origem == jButtonAnterior || origem == jButtonProximo || origem == jButtonUltimo
				|| origem == jButtonPrimeiro) {
			CampointeiroChave();
			if (origem == jButtonAnterior) {
				conta448.BuscarMenorConta448();
			} else if (origem == jButtonProximo) {
				conta448.BuscarMaiorConta448();
			} else if (origem == jButtonUltimo) {
				conta448.FimarquivoConta448();
			} else {
				conta448.InicioarquivoConta448();
			}
			// The form shows whatever the lookup left in the buffer, and the key is locked either
			// way.
			buscar();
			DesativaFormConta448();
		}
	}
}
