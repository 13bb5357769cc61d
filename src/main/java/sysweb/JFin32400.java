/*
 * Edits the commission members of one inventory year. The window is opened with a year and a
 * title. A CPF, typed or picked from a lookup list of Scecomis members, is resolved into a name
 * and function. Save and delete then act on the Sceinvcomis record keyed by that year and CPF.
 * Both record objects are fields that each action refills from the form before reading or writing.
 * Closing the frame disposes it and has JFin55012 redraw its grid for the stored year.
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Commission of one inventory (Sceinvcomis rows of the year), opened from JFin55012. Members are
 * picked from Scecomis; on close the inventory screen's commission grid is drawn again.
 */
public class JFin32400 implements ActionListener, KeyListener, MouseListener
{
	/**
	 * Buffer for the record being edited; AtualizarTelaBuffer copies the form into it before every
	 * lookup, insert, update or delete.
	 */
	Sceinvcomis Sceinvcomis = new Sceinvcomis();
	/**
	 * Used only to turn a CPF into a name and function; BuscarComissao clears it before each read.
	 */
	Scecomis Scecomis = new Scecomis();

	JFrame f = new JFrame();

	private JTextField Formexercicio = new JTextField("");
	private JTextField Formnatureza = new JTextField("");
	private JTextField Formcpf = new JTextField("");
	private JTextField Formnome = new JTextField("");
	private JTextField Formgrau = new JTextField("");

	private JToolBar jToolBar1 = new JToolBar();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();
	private JButton jButtonLookupComissao = new JButton();

	/**
	 * Both are created anew each time the lookup window opens, and the Exportar action and
	 * MontagridPesquisaLookupComissao read these fields, so they always refer to the most recently
	 * opened lookup.
	 */
	private JTable jTableLookupComissao = null;
	private DefaultTableModel TableModelLookupComissao = null;

	/**
	 * Year given to criarTela32400; it keys every save and delete and is handed back to JFin55012
	 * on close.
	 */
	private int exercicioRetorno = 0;

	/**
	 * Lists the Scecomis members; "Exportar Item" brings the chosen one into the form.
	 */
	public void criarTelaLookupComissao()
	{
		// Declared final so the Exportar listener can dispose this window after exporting.
		final JFrame JFrameLookupComissao = new JFrame();
		JPanel telaLookupComissao = new JPanel();
		telaLookupComissao.setLayout(null);

		Vector colunasLookupComissao = new Vector();
		colunasLookupComissao.add("CPF");
		colunasLookupComissao.add("Nome");
		TableModelLookupComissao = new DefaultTableModel(new Vector(), colunasLookupComissao);
		jTableLookupComissao = new JTable(TableModelLookupComissao);
		jTableLookupComissao.getTableHeader().setReorderingAllowed(false);
		jTableLookupComissao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupComissao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupComissao.getColumnModel().getColumn(0).setPreferredWidth(110);
		jTableLookupComissao.getColumnModel().getColumn(1).setPreferredWidth(370);
		JScrollPane jScrollLookupComissao = new JScrollPane(jTableLookupComissao);
		jScrollLookupComissao.setBounds(20, 20, 500, 220);
		telaLookupComissao.add(jScrollLookupComissao);

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setBounds(190, 260, 140, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// getSelectedRow returns -1 when no row is selected, so the export stops with a
				// message instead of reading row -1.
				if (jTableLookupComissao.getSelectedRow() < 0)
				{
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Column 0 holds the CPF. BuscarComissao then fills name and function from
				// Scecomis, just as Enter in the CPF field does.
				Formcpf.setText(jTableLookupComissao.getValueAt(jTableLookupComissao.getSelectedRow(), 0).toString().trim());
				BuscarComissao();
				JFrameLookupComissao.dispose();
			}
		});
		telaLookupComissao.add(ButtonExporta);

		JFrameLookupComissao.setSize(550, 330);
		JFrameLookupComissao.setTitle("Comissão");
		JFrameLookupComissao.setResizable(false);
		JFrameLookupComissao.add(telaLookupComissao);
		JFrameLookupComissao.setLocationRelativeTo(null);
		JFrameLookupComissao.setVisible(true);

		// The grid is filled after the window is shown; the rows are added to the model the table
		// already displays.
		MontagridPesquisaLookupComissao();
	}

	public void MontagridPesquisaLookupComissao()
	{
		// Emptying the model first keeps a repeated call from listing each member twice.
		TableModelLookupComissao.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = " select cpf, nome from scecomis order by nome ";
		try
		{
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next())
			{
				Vector linhagrid1 = new Vector();
				// Values are trimmed, so the exported CPF carries no padding into the form.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupComissao.addRow(linhagrid1);
			}
			rs.close();
			st.close();
			con.close();
		}
		catch (SQLException e17)
		{
			// On an SQL error the grid keeps the rows added before the failure and the driver's
			// message is shown.
			JOptionPane.showMessageDialog(null, "Scecomis - Erro 17 ! \n" + e17.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void fechaTela32400()
	{
		f.dispose();
		// Static call, so the commission grid of the inventory screen is rebuilt for the year this
		// window was opened with.
		JFin55012.MontagridSceMov(exercicioRetorno);
	}

	public void criarTela32400(int ano, String natureza)
	{
		exercicioRetorno = ano;

		f.setSize(500, 230);
		f.setTitle("JFin32400 - Comissão do Inventário");
		// HIDE_ON_CLOSE only hides the frame; the windowClosing listener below does the dispose
		// and the refresh.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frame = f.getSize();
		// Centres the frame; for example, a 1366x768 screen and a 500x230 frame give (1366-500)/2
		// = 433 and (768-230)/2 = 269.
		f.setLocation((int) ((dim.getWidth() - frame.getWidth()) / 2), (int) ((dim.getHeight() - frame.getHeight()) / 2));

		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				fechaTela32400();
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

		campo(pl, "Exercício", Formexercicio, 20, 50, 70);
		campo(pl, "Título", Formnatureza, 100, 50, 370);
		campo(pl, "CPF", Formcpf, 20, 100, 110);
		campo(pl, "Nome", Formnome, 160, 100, 310);
		campo(pl, "Função", Formgrau, 20, 150, 200);

		// Only the CPF can be typed; name and function come from the member lookup, and year and
		// title from the caller.
		Formexercicio.setEditable(false);
		Formnatureza.setEditable(false);
		Formnome.setEditable(false);
		Formgrau.setEditable(false);
		// The CPF field takes its document from Validacao, capped at 11 characters.
		Formcpf.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 11, 1));
		// Only the CPF field forwards keys, so the F2/F5/F6 and Enter shortcuts work only while it
		// has focus.
		Formcpf.addKeyListener(this);
		Formexercicio.setText(Integer.toString(ano));
		Formnatureza.setText(natureza);

		jButtonLookupComissao.setBounds(130, 120, 20, 20);
		jButtonLookupComissao.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupComissao.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		jButtonLookupComissao.addActionListener(this);
		pl.add(jButtonLookupComissao);

		f.getContentPane().add(pl);
		f.setVisible(true);

		LimparImagem();
	}

	/**
	 * Label at y and field 20 pixels below it, both the same width; every field gets the
	 * right-click listener.
	 */
	private void campo(JPanel pl, String titulo, JTextField campo, int x, int y, int largura)
	{
		JLabel lbl = new JLabel(titulo);
		lbl.setBounds(x, y, largura, 20);
		lbl.setForeground(new Color(26, 32, 183));
		lbl.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
		pl.add(lbl);
		campo.setBounds(x, y + 20, largura, 20);
		campo.addMouseListener(this);
		pl.add(campo);
	}

	/**
	 * Reads the member of the CPF on screen; name and function are shown only when found.
	 */
	void BuscarComissao()
	{
		// Clearing first keeps a failed read from leaving the previous member's data in the
		// buffer.
		Scecomis.LimpaVariavelScecomis();
		Scecomis.setcpf(Formcpf.getText());
		Scecomis.BuscarScecomis();
		// A return of 1 means the CPF was found; anything else blanks name and function.
		if (Scecomis.getRetornoBancoScecomis() == 1)
		{
			Formnome.setText(Scecomis.getnome());
			Formgrau.setText(Scecomis.getgrau());
		}
		else
		{
			Formnome.setText("");
			Formgrau.setText("");
		}
	}

	void LimparImagem()
	{
		// The record buffer is cleared too, so the next save or delete starts from a fresh key.
		Sceinvcomis.LimpaVariavelSceinvcomis();
		Formcpf.setText("");
		Formnome.setText("");
		Formgrau.setText("");
		Formcpf.requestFocus();
	}

	void AtualizarTelaBuffer()
	{
		// The year comes from the stored value, not the read-only field, although both start
		// equal.
		Sceinvcomis.setexercicio(exercicioRetorno);
		Sceinvcomis.setcpf(Formcpf.getText());
		// The function copied here is whatever BuscarComissao last displayed.
		Sceinvcomis.setgrau(Formgrau.getText());
	}

	/**
	 * The function comes only from a member found in Scecomis, so an unknown CPF is refused as
	 * an empty function.
	 */
	public int ValidarDD()
	{
		// Stops at the first check that returns 1, in the order year, CPF, function; 0 means all
		// three passed.
		if (Sceinvcomis.verificaexercicio(0) == 1) return 1;
		if (Sceinvcomis.verificacpf(0) == 1) return 1;
		return Sceinvcomis.verificagrau(0);
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * F2 saves, F5 clears, F6 deletes; Enter in the CPF field reads the member.
	 */
	public void keyPressed(KeyEvent e)
	{
		int tecla = e.getKeyCode();
		// doClick runs actionPerformed with that button as source, so keys and toolbar share one
		// path.
		if (tecla == KeyEvent.VK_F2) jButton8.doClick();
		if (tecla == KeyEvent.VK_F5) jButton12.doClick();
		if (tecla == KeyEvent.VK_F6) jButton9.doClick();
		if (tecla == KeyEvent.VK_ENTER) BuscarComissao();
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();
		// showOptionDialog returns the index of the chosen option, so 0 means "Sim".
		Object[] options = {"Sim", "Não"};

		if (o == jButtonLookupComissao)
		{
			criarTelaLookupComissao();
		}

		if (o == jButton8)
		{
			// The member is read again, so the function saved matches the CPF on screen even when
			// Enter was not pressed.
			BuscarComissao();
			AtualizarTelaBuffer();
			if (ValidarDD() == 0)
			{
				// Reading by key decides the action: return 0 means no record yet (insert),
				// otherwise update.
				Sceinvcomis.BuscarSceinvcomis();
				int i = Sceinvcomis.getRetornoBancoSceinvcomis();
				String pergunta = (i == 0) ? "Confirma inclusão ?" : "Confirma Alteração ?";
				int fecha = JOptionPane.showOptionDialog(null, pergunta, "Operador", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				if (fecha == 0)
				{
					// The form is copied into the buffer again after the read, so what is written
					// is what the screen shows.
					AtualizarTelaBuffer();
					if (i == 0)
					{
						Sceinvcomis.IncluirSceinvcomis();
					}
					else
					{
						Sceinvcomis.AlterarSceinvcomis();
					}
					LimparImagem();
				}
			}
		}

		if (o == jButton9)
		{
			// Delete is keyed by the stored year and the CPF on screen.
			AtualizarTelaBuffer();
			Sceinvcomis.BuscarSceinvcomis();
			if (Sceinvcomis.getRetornoBancoSceinvcomis() == 0)
			{
				JOptionPane.showMessageDialog(null, " Não Existe Registro Ativo ", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			int fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == 0)
			{
				Sceinvcomis.deleteSceinvcomis();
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
			// campo adds this listener only to text fields, so the cast to JTextComponent holds.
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
