package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

/**
 * Documents (Conta446) of one programa of JConta406. The programa is shown read-only; each row is
 * keyed by its title. The static helpers at the end build the toolbar and fields of the four
 * child screens of JConta406 (JConta446 to JConta449).
 */
public class JConta446 implements ActionListener, KeyListener {

	Conta446 conta446 = new Conta446();

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private int codigo406 = 0;

	static JTextField Formprograma = new JTextField("");
	static JTextField Formtitulo = new JTextField("");
	static JTextField Formlocalizacao = new JTextField("");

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

	public void criarTelaConta446(int codigo, String programa) {
		codigo406 = codigo;
		// Formprograma is passed in because each child screen has its own static programa field.
		montaTela(f, pl, "JConta446 - Documentos", 180, jBarraFerramentas, botoes, this, Formprograma, codigo, programa);

		campo(pl, "Título:", Formtitulo, 20, 100, 250, 50);
		// Formtitulo is static and shared by all JConta446 windows; ouvirSo keeps only this window
		// listening to it.
		ouvirSo(Formtitulo, this);
		campo(pl, "Localização:", Formlocalizacao, 280, 100, 240, 100);
		f.add(pl);
		f.setVisible(true);

		LimparImagem();
		HabilitaFormConta446();
		Formtitulo.requestFocus();
	}

	private void buscar() {
		Formtitulo.setText(conta446.gettitulo());
		Formlocalizacao.setText(conta446.getlocalizacao());
	}

	private void LimparImagem() {
		conta446.LimpaVariavelConta446();
		Formtitulo.setText("");
		Formlocalizacao.setText("");
	}

	private void AtualizarTelaBuffer() {
		CampointeiroChave();
		conta446.setlocalizacao(Formlocalizacao.getText());
	}

	private void CampointeiroChave() {
		conta446.setcodigo406(codigo406);
		conta446.settitulo(Formtitulo.getText());
	}

	private void HabilitaFormConta446() {
		// The key field is locked once a row is loaded or saved, so later saves update that row
		// instead of storing it under a new title. Limpar and Excluir unlock it.
		Formtitulo.setEditable(true);
	}

	private void DesativaFormConta446() {
		Formtitulo.setEditable(false);
	}

	public int ValidarDD() {
		if (conta446.verificacodigo406(0) == 1) {
			return 1;
		}
		return conta446.verificatitulo(0);
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	/** Enter finds the typed title; the function keys press the toolbar buttons. */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			// The key is copied from the form before the lookup.
			CampointeiroChave();
			conta446.BuscarConta446();
			if (conta446.getRetornoBancoConta446() == 1) {
				buscar();
				DesativaFormConta446();
			}
		}
		tecla(e, botoes);
	}

	public void actionPerformed(ActionEvent e) {
		Object origem = e.getSource();

		if (origem == jButtonSalva) {
			AtualizarTelaBuffer();
			if (ValidarDD() == 0) {
				conta446.BuscarConta446();
				int retornoBanco = conta446.getRetornoBancoConta446();
				if (confirma(retornoBanco) == 0) {
					// Copies the form again because the lookup replaced the buffer with the stored
					// row.
					AtualizarTelaBuffer();
					if (retornoBanco == 0) {
						conta446.IncluirConta446();
					} else {
						conta446.AlterarConta446();
					}
					DesativaFormConta446();
				}
			}
		}

		// Because of &&, the delete dialog appears only for the Excluir button.
		if (origem == jButtonExclui && confirmaExclusao()) {
			CampointeiroChave();
			conta446.deleteConta446();
			LimparImagem();
			HabilitaFormConta446();
		}

		if (origem == jButtonLimpa) {
			LimparImagem();
			HabilitaFormConta446();
		}

		if (origem == jButtonAnterior || origem == jButtonProximo || origem == jButtonUltimo
				|| origem == jButtonPrimeiro) {
			CampointeiroChave();
			if (origem == jButtonAnterior) {
				conta446.BuscarMenorConta446();
			} else if (origem == jButtonProximo) {
				conta446.BuscarMaiorConta446();
			} else if (origem == jButtonUltimo) {
				conta446.FimarquivoConta446();
			} else {
				conta446.InicioarquivoConta446();
			}
			buscar();
			DesativaFormConta446();
		}
	}

	// ---- shared by the child screens of JConta406 ----

	/** Right-click on a text field opens the cut/copy/paste menu. */
	static final MouseAdapter botaoDireito = new MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			if (e.getButton() == MouseEvent.BUTTON3) {
				// The cast holds because campo adds this listener only to JTextComponent fields.
				new Botao_Direito_Mouse((JTextComponent) e.getComponent(), e.getComponent(), e.getX(), e.getY());
			}
		}
	};

	/**
	 * icones, dicas and teclas are indexed like each screen's botoes: primeiro, anterior, proximo,
	 * ultimo, limpa, salva, exclui. Reordering any of them mismatches icons, tips and keys.
	 */
	private static final String[] icones = { "primeiro", "anterior", "proximo", "ultimo", "limpar_tudo", "salvar",
			"excluir" };
	private static final String[] dicas = { " Ir para o primeiro registro (F3) ", " Ir para o registro anterior (F7) ",
			" Ir para o próximo registro (F8) ", " Ir para o último registro (F9) ", " Limpar Tudo (F5) ",
			" Salvar (F2) ", " Excluir (F6) " };
	private static final int[] teclas = { KeyEvent.VK_F3, KeyEvent.VK_F7, KeyEvent.VK_F8, KeyEvent.VK_F9,
			KeyEvent.VK_F5, KeyEvent.VK_F2, KeyEvent.VK_F6 };

	/**
	 * Sets up the centred window with the toolbar (buttons in the order of icones) and the programa
	 * shown read-only; the caller adds its own fields, then pl to f, and shows f.
	 */
	static void montaTela(JFrame f, JPanel pl, String titulo, int altura, JToolBar barra, JButton[] botoes,
			ActionListener ouvinte, JTextField Formprograma, int codigo, String programa) {
		f.setSize(550, altura);
		f.setTitle(titulo);
		// Closing only hides the window unless the caller adds its own handling.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the window; e.g. 550x180 on a 1366x768 screen goes to (408, 294).
		f.setLocation((int) ((screenSize.getWidth() - windowSize.getWidth()) / 2),
				(int) ((screenSize.getHeight() - windowSize.getHeight()) / 2));
		// With no layout manager, every component is placed by setBounds.
		pl.setLayout(null);
		for (int i = 0; i < botoes.length; i++) {
			// The icon is loaded from /imagem/<name>.png on the classpath. A missing file leaves
			// getResource null, and the ImageIcon constructor then throws.
			botoes[i].setIcon(new ImageIcon(JConta446.class.getResource("/imagem/" + icones[i] + ".png")));
			botoes[i].setToolTipText(dicas[i]);
			botoes[i].addActionListener(ouvinte);
			// Separators split the bar into three groups: the four arrows, Limpar, and Salvar with
			// Excluir.
			if (i == 0 || i == 4 || i == 5) {
				barra.addSeparator();
			}
			barra.add(botoes[i]);
		}
		barra.setFloatable(false);
		barra.setBounds(1, 1, 250, 40);
		pl.add(barra, null);

		campo(pl, "Programa:", Formprograma, 20, 50, 500, 0);
		// E.g. codigo 12 and programa "Saúde" show as "12 - Saúde".
		Formprograma.setText(codigo + " - " + programa);
		Formprograma.setEditable(false);
	}

	/**
	 * Adds tela as key listener of a shared (static) field, after removing the listeners that
	 * earlier windows of the same screen left there, so only the newest window answers its keys.
	 */
	static void ouvirSo(JTextField campo, KeyListener tela) {
		for (KeyListener k : campo.getKeyListeners()) {
			// Only listeners of the same screen class are removed, so listeners of other classes
			// stay. This also drops tela itself if it was already added, so it never listens
			// twice.
			if (k.getClass() == tela.getClass()) {
				campo.removeKeyListener(k);
			}
		}
		campo.addKeyListener(tela);
	}

	/** Adds a label and its field below it; tamanho above 0 limits the text typed. */
	static void campo(JPanel pl, String rotulo, JComponent c, int x, int y, int largura, int tamanho) {
		JLabel lbl = new JLabel(rotulo);
		lbl.setBounds(x, y, largura, 20);
		lbl.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbl.setForeground(new Color(26, 32, 183));
		pl.add(lbl);
		if (tamanho > 0) {
			((JTextField) c).setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, tamanho, 0));
		}
		if (c instanceof JTextComponent) {
			c.addMouseListener(botaoDireito);
		}
		// The field sits 20 pixels under its label and is 20 pixels high.
		c.setBounds(x, y + 20, largura, 20);
		pl.add(c);
	}

	/** Presses the toolbar button of a function key (F3, F7, F8, F9, F5, F2, F6). */
	static void tecla(KeyEvent e, JButton[] botoes) {
		for (int i = 0; i < teclas.length; i++) {
			if (e.getKeyCode() == teclas[i]) {
				// doClick sends the same ActionEvent as a mouse click, so keys and buttons share
				// one code path.
				botoes[i].doClick();
			}
		}
	}

	/** Asks "Confirma Inclusão ?" when nothing is stored under the key (retornoBanco 0), else "Confirma Alteração ?"; 0 = Sim. */
	static int confirma(int retornoBanco) {
		Object[] options = { "Sim", "Não" };
		// Returns the chosen index. Closing the dialog gives -1 (JOptionPane.CLOSED_OPTION), which
		// callers treat like Não.
		return JOptionPane.showOptionDialog(null, retornoBanco == 0 ? "Confirma Inclusão ?" : "Confirma Alteração ?",
				"Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
	}

	static boolean confirmaExclusao() {
		Object[] options = { "Sim", "Não" };
		// Closing the dialog counts as Não.
		return JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == 0;
	}
}
