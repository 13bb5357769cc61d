/*
 * Lets the logged-in unit enter, save and browse its consumption material requests, kept by
 * Scecompr under tipo "90", and lists each request's products from scepedid joined with scemat.
 * All instances share one static Scecompr buffer and the static form fields. CampointeiroChave
 * puts the key into the buffer and searches it. buscar copies a found request into the form and
 * refreshes the grid. AtualizarTelaBuffer copies the form back into the buffer before ValidarDD
 * and the insert or alter. criarTela34100 must run before LimparImagem or MontagridSceMov, because
 * only it creates the table model they fill.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Consumption material request (Scecompr tipo "90") of the logged-in unit: enter and save a
 * request, find it by number or step through the unit's requests, and open JFin34190 for its
 * products. Scecompr reads and fills the two combos through the static methods with caller-id 0.
 */
public class JFin34100 implements ActionListener, KeyListener, MouseListener
{
	/**
	 * One buffer for every instance and for the static helpers. Its getRetornoBancoScecompr flag
	 * (1 when a request is loaded, 0 when none is) decides whether saving inserts or alters, and
	 * whether products may be added.
	 */
	static Scecompr Scecompr = new Scecompr();
	static Sceemp Sceemp = new Sceemp();

	/**
	 * Each instance has its own frame, but the fields placed on it are the shared static ones.
	 */
	JFrame f = new JFrame();

	/**
	 * Static so JFin34190 can reload the request through a new instance when it closes.
	 */
	static JTextField Formcod_empresa = new JTextField("");
	static JTextField Formrazaoempresa = new JTextField("");
	static JTextField Formos_numero = new JTextField("");
	static JComboBox Formtipo = new JComboBox(Validacao.tipo_solicitacaoConsumo);
	static JComboBox Formdeferido = new JComboBox(Validacao.simnao);
	static DateField Formdata_venda = new DateField();
	static JTextArea Formobservacao = new JTextArea();
	/**
	 * Stays null until criarTela34100 creates it; MontagridSceMov and LimparImagem call
	 * setRowCount on it, so they need the screen built first.
	 */
	private static DefaultTableModel TableModelEstoque = null;

	private JButton jButtonInserirEstoque = new JButton("Inserir Produtos");
	private JToolBar jToolBar1 = new JToolBar();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton12 = new JButton();

	/**
	 * Builds the window with absolute positions, wires this object as listener for the toolbar,
	 * keys and mouse, shows it, and clears the form last, once the table model exists.
	 */
	public void criarTela34100(String origem)
	{
		f.setSize(700, 520);
		f.setTitle("JFin34100 - Solicitação de Material Consumo");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the window; for example, a 1366-pixel-wide screen gives x = (1366 - 700) / 2 =
		// 333.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		JPanel pl = new JPanel();
		pl.setLayout(null);

		jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9 ");
		jButton8.setToolTipText(" Salvar (F2) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");

		jButton1.addActionListener(this);
		jButton2.addActionListener(this);
		jButton3.addActionListener(this);
		jButton4.addActionListener(this);
		jButton8.addActionListener(this);
		jButton12.addActionListener(this);

		jToolBar1.addSeparator();
		jToolBar1.add(jButton1);
		jToolBar1.add(jButton2);
		jToolBar1.add(jButton3);
		jToolBar1.add(jButton4);
		jToolBar1.addSeparator();
		jToolBar1.add(jButton12);
		jToolBar1.addSeparator();
		jToolBar1.add(jButton8);
		jToolBar1.setFloatable(false);
		jToolBar1.setBounds(1, 1, 250, 40);
		pl.add(jToolBar1, null);

		JLabel lblos_numero = new JLabel("Solicitação Material");
		lblos_numero.setBounds(10, 50, 120, 20);
		lblos_numero.setForeground(new Color(26, 32, 183));
		lblos_numero.setFont(new Font("Dialog", Font.ITALIC, 12));
		pl.add(lblos_numero);
		Formos_numero.setBounds(30, 70, 70, 20);
		Formos_numero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));
		Formos_numero.setHorizontalAlignment(SwingConstants.RIGHT);
		// Only this field gets the key listener, so Enter and the F-key shortcuts act only while
		// the request number has focus.
		Formos_numero.addKeyListener(this);
		Formos_numero.addMouseListener(this);
		pl.add(Formos_numero);

		JLabel lblcod_empresa = new JLabel("Unidade");
		lblcod_empresa.setBounds(120, 50, 90, 20);
		lblcod_empresa.setForeground(new Color(26, 32, 183));
		lblcod_empresa.setFont(new Font("Dialog", Font.ITALIC, 12));
		pl.add(lblcod_empresa);
		Formcod_empresa.setBounds(120, 70, 70, 20);
		Formcod_empresa.setHorizontalAlignment(SwingConstants.RIGHT);
		// The unit is never typed; it comes from the login in LimparImagem or from the loaded
		// request in buscar.
		Formcod_empresa.setEditable(false);
		pl.add(Formcod_empresa);

		JLabel lblrazaoempresa = new JLabel("Razão");
		lblrazaoempresa.setBounds(200, 50, 90, 20);
		lblrazaoempresa.setForeground(new Color(26, 32, 183));
		lblrazaoempresa.setFont(new Font("Dialog", Font.ITALIC, 12));
		pl.add(lblrazaoempresa);
		Formrazaoempresa.setBounds(200, 70, 370, 20);
		Formrazaoempresa.setEditable(false);
		pl.add(Formrazaoempresa);

		JLabel lbldeferido = new JLabel("Deferido");
		lbldeferido.setBounds(590, 50, 90, 20);
		lbldeferido.setForeground(new Color(26, 32, 183));
		pl.add(lbldeferido);
		// Only the warehouse defers a request (JFin34110), so the unit cannot change it here.
		Formdeferido.setBounds(590, 70, 70, 20);
		Formdeferido.setEnabled(false);
		pl.add(Formdeferido);

		JLabel lbldata_venda = new JLabel("Data Solicitação");
		lbldata_venda.setBounds(10, 100, 100, 20);
		lbldata_venda.setForeground(new Color(26, 32, 183));
		lbldata_venda.setFont(new Font("Dialog", Font.ITALIC, 12));
		pl.add(lbldata_venda);
		Formdata_venda.setBounds(20, 120, 90, 20);
		Formdata_venda.addMouseListener(this);
		pl.add(Formdata_venda);

		JLabel lbltipo = new JLabel("Tipo");
		lbltipo.setBounds(130, 100, 90, 20);
		lbltipo.setForeground(new Color(26, 32, 183));
		pl.add(lbltipo);
		Formtipo.setBounds(130, 120, 120, 22);
		// The combo stays non-editable, so the user can only pick its listed entries;
		// atualiza_combo_tipo unlocks it only for the moment it sets a stored value.
		Formtipo.setEditable(false);
		pl.add(Formtipo);

		Vector colunas2 = new Vector();
		colunas2.add("Item");
		colunas2.add("Produto");
		colunas2.add("Descrição");
		colunas2.add("Solicitada");
		colunas2.add("Unidade");
		TableModelEstoque = new DefaultTableModel(new Vector(), colunas2);
		JTable jTable1Estoque = new JTable(TableModelEstoque);
		jTable1Estoque.getTableHeader().setReorderingAllowed(false);
		jTable1Estoque.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable1Estoque.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTable1Estoque.setGridColor(Color.lightGray);
		// With auto-resize off, the preferred widths are kept as set; they sum to 40+100+340+80+70
		// = 630, which fits inside the 650-wide scroll pane.
		jTable1Estoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTable1Estoque.getColumnModel().getColumn(0).setPreferredWidth(40);
		jTable1Estoque.getColumnModel().getColumn(1).setPreferredWidth(100);
		jTable1Estoque.getColumnModel().getColumn(2).setPreferredWidth(340);
		jTable1Estoque.getColumnModel().getColumn(3).setPreferredWidth(80);
		jTable1Estoque.getColumnModel().getColumn(4).setPreferredWidth(70);
		JScrollPane jScrollPane6 = new JScrollPane(jTable1Estoque);
		jScrollPane6.setBounds(10, 160, 650, 200);
		pl.add(jScrollPane6);

		JLabel lblobservacao = new JLabel("Observação");
		lblobservacao.setBounds(10, 370, 90, 20);
		lblobservacao.setForeground(new Color(26, 32, 183));
		lblobservacao.setFont(new Font("Dialog", Font.ITALIC, 12));
		pl.add(lblobservacao);
		Formobservacao.setLineWrap(true);
		Formobservacao.setWrapStyleWord(true);
		Formobservacao.addMouseListener(this);
		JScrollPane jScrollPane1 = new JScrollPane(Formobservacao);
		jScrollPane1.setBounds(10, 390, 650, 60);
		pl.add(jScrollPane1);

		jButtonInserirEstoque.setBounds(20, 460, 200, 20);
		jButtonInserirEstoque.addActionListener(this);
		jButtonInserirEstoque.setForeground(new Color(200, 133, 50));
		pl.add(jButtonInserirEstoque);

		f.getContentPane().add(pl);
		f.setVisible(true);

		LimparImagem();
	}

	/**
	 * Copies the Scecompr buffer into the form, looks up the unit's name by reusing Sceemp as a
	 * lookup buffer (set the code, search, read razao), then reloads the product grid for the
	 * request number.
	 */
	static void buscar()
	{
		Formcod_empresa.setText(Integer.toString(Scecompr.getcod_empresa()));
		Formos_numero.setText(Integer.toString(Scecompr.getos_numero()));
		Formdata_venda.setValue(Scecompr.getdata_emissao());
		Formobservacao.setText(Scecompr.getobservacao());

		Sceemp.setcodigo_empresa(Scecompr.getcod_empresa());
		Sceemp.BuscarSceemp();
		Formrazaoempresa.setText(Sceemp.getrazao());

		MontagridSceMov(Scecompr.getos_numero());
	}

	/**
	 * Touches only static state, so JFin34190 can run it on a new instance.
	 */
	void LimparImagem()
	{
		// The buffer is cleared along with the form, so the next save or products click works from
		// an empty buffer rather than the last request.
		Scecompr.LimpaVariavelScecompr();
		Formos_numero.setText("");
		Formdata_venda.setValue(Validacao.data_hoje_usuario);
		Formobservacao.setText("");
		// A non-editable JComboBox ignores setSelectedItem for a value not in its list, so these
		// display texts must be entries of Validacao.simnao and tipo_solicitacaoConsumo.
		Formdeferido.setSelectedItem("Não");
		Formtipo.setSelectedItem("Ordinária");

		// A new request is always of the logged-in unit.
		Sceemp.setcodigo_empresa(Validacao.getUnidade_empresa());
		Sceemp.BuscarSceemp();
		Formcod_empresa.setText(Integer.toString(Validacao.getUnidade_empresa()));
		Formrazaoempresa.setText(Sceemp.getrazao());

		TableModelEstoque.setRowCount(0);
		// Focus returns to the number field, so the user can type a number and press Enter to
		// search it.
		Formos_numero.requestFocus();
	}

	/**
	 * Turns a stored tipo value into its display text through TabelaDisplay with column 1, the
	 * reverse of inserir_banco_tipo's column 0, and selects it.
	 */
	public static void atualiza_combo_tipo(String valor)
	{
		String pega = Validacao.TabelaDisplay(valor.trim(), "tipo_solicitacaoConsumo", 1);
		// Editable for a moment so that setSelectedItem accepts a value that is missing from the
		// list, then locked again so the user cannot type into it.
		Formtipo.setEditable(true);
		Formtipo.setSelectedItem(pega);
		Formtipo.setEditable(false);
	}

	public static void atualiza_combo_deferido(String valor)
	{
		String pega = Validacao.TabelaDisplay(valor.trim(), "simnao", 1);
		Formdeferido.setEditable(true);
		Formdeferido.setSelectedItem(pega);
		Formdeferido.setEditable(false);
	}

	/**
	 * Maps the selected display text back to its stored value through column 0 of
	 * tipo_solicitacaoConsumo; the value is trimmed before the lookup.
	 */
	public static String inserir_banco_tipo()
	{
		String pegar = ((String) Formtipo.getSelectedItem()).trim();
		return Validacao.TabelaDisplay(pegar, "tipo_solicitacaoConsumo", 0);
	}

	public static String inserir_banco_deferido()
	{
		String pegar = ((String) Formdeferido.getSelectedItem()).trim();
		return Validacao.TabelaDisplay(pegar, "simnao", 0);
	}

	/**
	 * The number is not copied from the form, so the buffer keeps the key the last search left.
	 * The unit is always the logged-in one, the delivery date equals the issue date, and tipo is
	 * fixed at "90".
	 */
	void AtualizarTelaBuffer()
	{
		Scecompr.setcod_empresa(Validacao.getUnidade_empresa());
		Scecompr.setdata_emissao((Date) Formdata_venda.getValue(), 0);
		Scecompr.setdata_entrega((Date) Formdata_venda.getValue(), 0);
		Scecompr.setobservacao(Formobservacao.getText());
		Scecompr.setemitida("N");
		Scecompr.settipo("90");
	}

	/**
	 * Returns 1 as soon as the unit check fails, without checking the tipo; otherwise returns
	 * verificatipo's result, and only 0 lets the save go ahead.
	 */
	public int ValidarDD()
	{
		int retornoValidacao = Scecompr.verificacod_empresa(0);
		if (retornoValidacao == 1)
		{
			return retornoValidacao;
		}
		return Scecompr.verificatipo(0);
	}

	/**
	 * Rebuilds the grid from the request's scepedid rows in product-code order. The Item column is
	 * a running count from 1 given to preencheZerosEsquerda with width 3. No connection is opened
	 * when the model is empty.
	 */
	public static void MontagridSceMov(int os_numero)
	{
		TableModelEstoque.setRowCount(0);
		Connection con = Conexao.obterConexao();
		int nr_item = 0;

		String q = "";
		q = q + " select scepedid.cod_produto, scemat.desc_01, scepedid.quantidade, scemat.unidade ";
		q = q + " from scepedid ";
		q = q + " INNER JOIN scemat ON scepedid.cod_produto = scemat.cod_produto";
		// The filter is on the request number alone; the unit and tipo are not part of this query.
		q = q + " where os_numero = ? ";
		q = q + " order by scepedid.cod_produto ";
		try
		{
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, os_numero);
			ResultSet rs = st.executeQuery();
			while (rs.next())
			{
				Vector linhagrid2 = new Vector();
				nr_item++;
				linhagrid2.addElement(Validacao.preencheZerosEsquerda(nr_item, 3));
				linhagrid2.addElement(rs.getString(1).trim());
				linhagrid2.addElement(rs.getString(2));
				linhagrid2.addElement(rs.getBigDecimal(3));
				linhagrid2.addElement(rs.getString(4));
				TableModelEstoque.addRow(linhagrid2);
			}
			rs.close();
			st.close();
			con.close();
		}
		catch (SQLException e5)
		{
			// A failed query leaves the grid empty, because the rows were removed before the query
			// ran.
			JOptionPane.showMessageDialog(null, "JFin34100 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Puts the request key (tipo "90", the logged-in unit and the number on screen) into Scecompr
	 * and reads that request; an empty number means 0.
	 */
	static void CampointeiroChave()
	{
		Scecompr.settipo("90");
		Scecompr.setCodigoUnidadePesquisa(Validacao.getUnidade_empresa());
		String Formnulo = Formos_numero.getText();
		if (Formnulo.length() == 0)
		{
			Scecompr.setos_numero(0);
		}
		else
		{
			Scecompr.setos_numero(Integer.parseInt(Formnulo));
		}
		// The outcome is left in getRetornoBancoScecompr, which keyPressed, actionPerformed and
		// the save read next.
		Scecompr.BuscarScecompr(0);
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * The function keys run the toolbar buttons; Enter in the number field reads that request.
	 */
	public void keyPressed(KeyEvent e)
	{
		int tecla = e.getKeyCode();
		// doClick sends each key through actionPerformed, so a shortcut does exactly what its
		// button does.
		if (tecla == KeyEvent.VK_F2) jButton8.doClick();
		if (tecla == KeyEvent.VK_F3) jButton1.doClick();
		if (tecla == KeyEvent.VK_F5) jButton12.doClick();
		if (tecla == KeyEvent.VK_F7) jButton2.doClick();
		if (tecla == KeyEvent.VK_F8) jButton3.doClick();
		if (tecla == KeyEvent.VK_F9) jButton4.doClick();
		if (tecla == KeyEvent.VK_ENTER)
		{
			CampointeiroChave();
			// The form is refreshed only when the request is found; otherwise it keeps what was on
			// screen.
			if (Scecompr.getRetornoBancoScecompr() == 1)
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

		if (o == jButtonInserirEstoque)
		{
			// A flag of 0 means no request is loaded, so there is no number to attach products to.
			if (Scecompr.getRetornoBancoScecompr() == 0)
			{
				JOptionPane.showMessageDialog(null, "Informe Número da Solicitação", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// deferido is compared with the stored code "N"; any other value, including a blank,
			// blocks adding products.
			if (!Scecompr.getdeferido().equals("N"))
			{
				JOptionPane.showMessageDialog(null, " Movimento já Deferido  ", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// The products window gets the loaded request's unit and number from the buffer, not
			// from the form fields.
			new JFin34190().criarTela34190(Scecompr.getcod_empresa(), Scecompr.getos_numero());
		}

		// Saving inserts when no request is loaded and alters the loaded one otherwise.
		if (o == jButton8)
		{
			// Fills the buffer first, because ValidarDD checks the buffer's fields, not the
			// form's.
			AtualizarTelaBuffer();
			if (ValidarDD() == 0)
			{
				Object[] options = {"Sim", "Não"};
				// The flag is read before the dialog. For example, with no request loaded, i = 0
				// gives "Confirma inclusão ?" and an insert.
				int i = Scecompr.getRetornoBancoScecompr();
				String pergunta = (i == 0) ? "Confirma inclusão ?" : "Confirma Alteração ?";
				int fecha = JOptionPane.showOptionDialog(null, pergunta, "Operador", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				if (fecha == 0)
				{
					AtualizarTelaBuffer();
					if (i == 0)
					{
						Scecompr.IncluirScecompr(0);
						// After an insert, the number Scecompr assigned is put into the field and
						// searched, so the flag becomes 1 and a second F2 asks "Confirma Alteração
						// ?".
						Formos_numero.setText(Integer.toString(Scecompr.getos_numero()));
						CampointeiroChave();
						buscar();
					}
					else
					{
						Scecompr.AlterarScecompr(0);
					}
				}
			}
		}

		if (o == jButton12)
		{
			LimparImagem();
		}

		if (o == jButton1 || o == jButton2 || o == jButton3 || o == jButton4)
		{
			// Loads the key on screen first, so each step starts from the current number; an empty
			// number means 0.
			CampointeiroChave();
			if (o == jButton1) Scecompr.InicioarquivoScecompr(0);
			if (o == jButton2) Scecompr.BuscarMenorScecompr(0);
			if (o == jButton3) Scecompr.BuscarMaiorScecompr(0);
			if (o == jButton4) Scecompr.FimarquivoScecompr(0);
			// With no record that way the request on screen is read back, so it stays the loaded one.
			if (Scecompr.getRetornoBancoScecompr() == 1)
			{
				buscar();
			}
			else
			{
				CampointeiroChave();
			}
		}
	}

	public void mouseClicked(MouseEvent e)
	{
		if (e.getButton() == MouseEvent.BUTTON3)
		{
			// The component is cast to JTextComponent for the right-click menu, which opens at the
			// click position.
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
