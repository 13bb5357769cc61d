/*
 * Maintains the cheque books of one bank, stored in Scetalao under the key bank plus requisition
 * number. The bank is fixed by criarTela32800. Requisition, date, first and last cheque numbers
 * and quantity are typed. Enter in the requisition field loads an existing record. Save reads the
 * key to choose between insert and update; delete needs an existing record and a confirmation.
 * Closing disposes the frame and has JFin10200 redraw its list for the stored bank.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Cheque books (Scetalao) of one bank, opened from JFin10200; on close the bank screen's cheque
 * book grid is drawn again.
 */
public class JFin32800 implements ActionListener, KeyListener, MouseListener
{
	/**
	 * Single buffer for the cheque book; every action fills it from the form before reading or
	 * writing.
	 */
	Scetalao Scetalao = new Scetalao();

	JFrame f = new JFrame();

	private JTextField Formbanco = new JTextField("");
	private JTextField Formdescricao = new JTextField("");
	private JTextField Formrequisicao = new JTextField("");
	private DateField Formdata_requi = new DateField();
	private JTextField Forminicio = new JTextField("");
	private JTextField Formfinal_controle = new JTextField("");
	private JTextField Formquantidade = new JTextField("");

	private JToolBar jToolBar1 = new JToolBar();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();

	/**
	 * Bank given to criarTela32800; part of every key and handed back to JFin10200 on close.
	 */
	private int bancoRetorno = 0;

	public void fechaTela32800()
	{
		f.dispose();
		// Static call; the bank screen rebuilds its cheque book grid for the bank this window
		// served.
		JFin10200.MontagridTalao(bancoRetorno);
	}

	public void criarTela32800(int banco, String descricao)
	{
		bancoRetorno = banco;

		f.setSize(500, 230);
		f.setTitle("JFin32800 - Talonário de Cheques");
		// Only hides the frame; the windowClosing listener does the dispose and the refresh.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frame = f.getSize();
		f.setLocation((int) ((dim.getWidth() - frame.getWidth()) / 2), (int) ((dim.getHeight() - frame.getHeight()) / 2));

		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				fechaTela32800();
			}
		});

		JPanel pl = new JPanel();
		pl.setLayout(null);

		jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");
		jButton8.addActionListener(this);
		jButton9.addActionListener(this);
		jButton12.addActionListener(this);
		jToolBar1.addSeparator();
		jToolBar1.add(jButton12);
		jToolBar1.addSeparator();
		jToolBar1.add(jButton8);
		jToolBar1.add(jButton9);
		jToolBar1.setFloatable(false);
		jToolBar1.setBounds(1, 1, 150, 40);
		pl.add(jToolBar1, null);

		// Last argument is the length cap: 6 for bank, requisition and quantity, 9 for the first
		// and last cheque numbers; 0 leaves description and date uncapped.
		campo(pl, "Banco", Formbanco, 20, 50, 70, 6);
		campo(pl, "Descrição", Formdescricao, 100, 50, 370, 0);
		campo(pl, "Requisição", Formrequisicao, 20, 100, 70, 6);
		campo(pl, "Data", Formdata_requi, 100, 100, 90, 0);
		campo(pl, "Inicial", Forminicio, 200, 100, 80, 9);
		campo(pl, "Final", Formfinal_controle, 290, 100, 80, 9);
		campo(pl, "Quantidade", Formquantidade, 380, 100, 80, 6);

		Formbanco.setEditable(false);
		Formdescricao.setEditable(false);
		// Only the requisition field forwards keys, so the F-key shortcuts and Enter work only
		// while it has focus.
		Formrequisicao.addKeyListener(this);
		Formbanco.setText(Integer.toString(banco));
		Formdescricao.setText(descricao);

		f.getContentPane().add(pl);
		f.setVisible(true);

		LimparImagem();
	}

	/**
	 * Places a label and its field; a maxLen above 0 makes it a digits-only field of that size.
	 */
	private void campo(JPanel pl, String titulo, JTextField campo, int x, int y, int largura, int maxLen)
	{
		JLabel lbl = new JLabel(titulo);
		// Label is 20 pixels wider than its field; for example, a 70-wide field gets a 90-wide
		// label.
		lbl.setBounds(x, y, largura + 20, 20);
		lbl.setForeground(new Color(26, 32, 183));
		lbl.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
		pl.add(lbl);
		campo.setBounds(x, y + 20, largura, 20);
		if (maxLen > 0)
		{
			campo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, maxLen, 1));
			// Numeric fields are right-aligned.
			campo.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		campo.addMouseListener(this);
		pl.add(campo);
	}

	void buscar()
	{
		// Shows what BuscarScetalao loaded into the buffer; bank and description stay as the
		// caller set them.
		Formrequisicao.setText(Integer.toString(Scetalao.getrequisicao()));
		Formdata_requi.setValue(Scetalao.getdata_requi());
		Forminicio.setText(Integer.toString(Scetalao.getinicio()));
		Formfinal_controle.setText(Integer.toString(Scetalao.getfinal_controle()));
		Formquantidade.setText(Integer.toString(Scetalao.getquantidade()));
	}

	void LimparImagem()
	{
		Scetalao.LimpaVariavelScetalao();
		Formrequisicao.setText("");
		// Date is reset to Validacao.data_hoje_usuario rather than emptied.
		Formdata_requi.setValue(Validacao.data_hoje_usuario);
		Forminicio.setText("");
		Formfinal_controle.setText("");
		Formquantidade.setText("");
		Formrequisicao.requestFocus();
	}

	/**
	 * An empty field counts as 0, e.g. "" gives 0 and "125" gives 125. Integer.parseInt throws
	 * NumberFormatException for any other non-integer text. Nine digits at most give 999,999,999,
	 * which still fits in an int.
	 */
	private int inteiro(JTextField campo)
	{
		String Formnulo = campo.getText();
		return (Formnulo.length() == 0) ? 0 : Integer.parseInt(Formnulo);
	}

	/**
	 * Sets only the key, so Enter and delete work whatever the other fields hold.
	 */
	void CampointeiroChave()
	{
		Scetalao.setbanco(bancoRetorno);
		Scetalao.setrequisicao(inteiro(Formrequisicao));
	}

	/**
	 * CampointeiroChave runs first, so bank and requisition are in the buffer together with the
	 * data fields.
	 */
	void AtualizarTelaBuffer()
	{
		CampointeiroChave();
		Scetalao.setdata_requi((Date) Formdata_requi.getValue(), 0);
		Scetalao.setinicio(inteiro(Forminicio));
		Scetalao.setfinal_controle(inteiro(Formfinal_controle));
		Scetalao.setquantidade(inteiro(Formquantidade));
	}

	public int ValidarDD()
	{
		// Returns 1 at the first failing check; the order is requisition, bank, date, first
		// number, last number, quantity.
		if (Scetalao.verificarequisicao(0) == 1) return 1;
		if (Scetalao.verificabanco(0) == 1) return 1;
		if (Scetalao.verificadata_requi(0) == 1) return 1;
		if (Scetalao.verificainicio(0) == 1) return 1;
		if (Scetalao.verificafinal_controle(0) == 1) return 1;
		return Scetalao.verificaquantidade(0);
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * F2 saves, F5 clears, F6 deletes; Enter in the number field reads that cheque book.
	 */
	public void keyPressed(KeyEvent e)
	{
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) jButton8.doClick();
		if (tecla == KeyEvent.VK_F5) jButton12.doClick();
		if (tecla == KeyEvent.VK_F6) jButton9.doClick();
		if (tecla == KeyEvent.VK_ENTER)
		{
			// When the key is not found the screen keeps what was typed, so a new cheque book can
			// be entered.
			CampointeiroChave();
			Scetalao.BuscarScetalao();
			if (Scetalao.getRetornoBancoScetalao() == 1)
			{
				buscar();
			}
		}
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();
		Object[] options = {"Sim", "Não"};

		if (o == jButton8)
		{
			// The whole form goes into the buffer before validation, since ValidarDD checks the
			// buffer, not the fields.
			AtualizarTelaBuffer();
			if (ValidarDD() == 0)
			{
				// Return 0 from this read means insert; anything else means update.
				Scetalao.BuscarScetalao();
				int i = Scetalao.getRetornoBancoScetalao();
				String pergunta = (i == 0) ? "Confirma inclusão ?" : "Confirma Alteração ?";
				int fecha = JOptionPane.showOptionDialog(null, pergunta, "Operador", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				if (fecha == 0)
				{
					// The form is copied again after the read, so what is written is the screen's
					// content.
					AtualizarTelaBuffer();
					if (i == 0)
					{
						Scetalao.IncluirScetalao();
					}
					else
					{
						Scetalao.AlterarScetalao();
					}
					LimparImagem();
				}
			}
		}

		if (o == jButton9)
		{
			// Delete only needs the key; the other fields are ignored.
			CampointeiroChave();
			Scetalao.BuscarScetalao();
			if (Scetalao.getRetornoBancoScetalao() == 0)
			{
				JOptionPane.showMessageDialog(null, " Não Existe Registro Ativo ", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			int fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == 0)
			{
				Scetalao.deleteScetalao();
				LimparImagem();
			}
		}

		if (o == jButton12)
		{
			LimparImagem();
		}
	}

	public void mouseClicked(MouseEvent e)
	{
		if (e.getButton() == MouseEvent.BUTTON3)
		{
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mousePressed(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
	}
}
