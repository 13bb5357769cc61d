/*
 * Runs a Swing screen that moves every row of the scemat table from one product group
 * (tabelamodel) to another accounting classification (tabelatipo). The user picks the group either
 * by typing its code, by stepping through records with the toolbar or function keys via the
 * Scemodel object, or from a lookup window filled from the Scemodel table. The classification
 * comes only from a second lookup window filled from Scetipo, because its two fields are kept
 * read-only. The transfer button asks for confirmation, checks both codes through
 * VerificarTransferencia, runs one UPDATE in TrasferenciaCentroCusto, then clears the form.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * One instance serves as the action, key and mouse listener for its own buttons and text fields,
 * so each handler tells sources apart by object identity or by the name given to each field in
 * criarTela10800.
 */
public class JFin10800 implements ActionListener, KeyListener, MouseListener {

	/**
	 * The field has the same name as its type, so in this class an expression like
	 * Scemodel.BuscarScemodel() is a call on this instance and not a static call. The group code,
	 * description and last lookup result are held here between handlers.
	 */
	Scemodel Scemodel = new Scemodel();
	/**
	 * Holds the classification code that VerificarTransferencia looks up and later passes to the
	 * UPDATE.
	 */
	Scetipo Scetipo = new Scetipo();

	/**
	 * Main window; criarTela10800 configures and shows it.
	 */
	JFrame f = new JFrame();

	JPanel pl = new JPanel();

	private JTextField Formproduto = new JTextField("");

	private JTextField Formcodigo = new JTextField("");

	private JTextField Formtipo = new JTextField("");

	private JTextField Formcodigo_contabil = new JTextField("");

	private JToolBar jToolBar1 = new JToolBar();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();

	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();

	/**
	 * The only control that starts the transfer; actionPerformed asks for confirmation before
	 * anything runs.
	 */
	private JButton jButtonEmpresasBalancete = new JButton("Executar Transferência");


	/**
	 * Disabled while the group lookup window is open and enabled again when a row is exported or
	 * that window is closed, so only one such window opens per click.
	 */
	private JButton jButtonLookupCategoria = new JButton();

	private JTable jTableLookupCategoria = null;

	private JScrollPane jScrollLookupCategoria = null;

	/**
	 * The rows and columns vectors are handed to the DefaultTableModel and are recreated each time
	 * the window is built.
	 */
	private Vector linhasLookupCategoria = null;

	private Vector colunasLookupCategoria = null;

	private DefaultTableModel TableModelLookupCategoria = null;

	/**
	 * Builds and shows the group lookup window with an empty two-column grid. It must run before
	 * MontagridPesquisaLookupCategoria, which fills TableModelLookupCategoria and would find it
	 * null otherwise; actionPerformed keeps that order.
	 */
	public void criarTelaLookupCategoria() {

		JFrame g1 = new JFrame();
		JPanel telaLookupCategoria = new JPanel();
		telaLookupCategoria.setLayout(null);

		telaLookupCategoria.setVisible(true);

		linhasLookupCategoria = new Vector();
		colunasLookupCategoria = new Vector();

		colunasLookupCategoria.add("Código");
		colunasLookupCategoria.add("Descrição");

		TableModelLookupCategoria = new DefaultTableModel(linhasLookupCategoria, colunasLookupCategoria);
		jTableLookupCategoria = new JTable(TableModelLookupCategoria);

		jTableLookupCategoria.setVisible(true);

		jTableLookupCategoria.getTableHeader().setReorderingAllowed(false);
		jTableLookupCategoria.getTableHeader().setResizingAllowed(false);

		jTableLookupCategoria.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupCategoria.setForeground(Color.black);

		jTableLookupCategoria.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupCategoria.setGridColor(Color.lightGray);
		jTableLookupCategoria.setShowHorizontalLines(true);
		jTableLookupCategoria.setShowVerticalLines(true);

		jTableLookupCategoria.setEnabled(true);
		jTableLookupCategoria.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With sorting on, getSelectedRow and getValueAt both work in view coordinates, so the
		// exported row is the one the user sees even after clicking a header.
		jTableLookupCategoria.setAutoCreateRowSorter(true);
		jTableLookupCategoria.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableLookupCategoria.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupCategoria.getColumnModel().getColumn(1).setPreferredWidth(380);

		jScrollLookupCategoria = new JScrollPane(jTableLookupCategoria);

		jScrollLookupCategoria.setVisible(true);
		jScrollLookupCategoria.setBounds(20, 20, 500, 260);
		jScrollLookupCategoria.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupCategoria.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupCategoria.add(jScrollLookupCategoria);

		JButton ButtonExporta = new JButton("Exportar Código");


		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 150, 20);

		ButtonExporta.setForeground(new Color(200, 133, 50));
		// Copies the selected code and description into the main form, locks the group fields and
		// closes the window.
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;

				// A value of -1 means no row is selected; the user is told and the window stays
				// open.
				ver_linha = jTableLookupCategoria.getSelectedRow();

				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}

				String retorna = "";
				Object obj = null;

				// If the grid shows a padded code such as 0000012, CampointeiroChave's
				// Integer.parseInt reads it as 12.
				obj = jTableLookupCategoria.getValueAt(jTableLookupCategoria.getSelectedRow(), 0);
				retorna = obj.toString().trim();
				Formcodigo.setText(retorna);
				// Sets Scemodel's code as the typed lookup does, so the transfer moves this group.
				CampointeiroChave();

				obj = jTableLookupCategoria.getValueAt(jTableLookupCategoria.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				Formproduto.setText(retorna);

				// Locking the fields keeps the group fixed until F5 or the clear button calls
				// HabilitaFormScemodel.
				DesativaFormScemodel();
				g1.dispose();
				jButtonLookupCategoria.setEnabled(true);
			}
		});

		telaLookupCategoria.add(ButtonExporta);

		g1.setSize(540, 350);
		g1.setTitle("Grupo dos Produtos");
		// Closing only hides the frame; the listener below still re-enables the lookup button.
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);

		g1.add(telaLookupCategoria);
		g1.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = g1.getSize();

		// Centres the window: on a 1920 by 1080 screen, x = (1920 - 540) / 2 = 690 and y = (1080 -
		// 350) / 2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		g1.setLocation(x, y);

		g1.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			// A plain helper of the anonymous adapter that takes no event, not the WindowListener
			// callback; it is reached only through windowClosing.
			protected void windowClosed() {

				jButtonLookupCategoria.setEnabled(true);
			}
		});
	}



	/**
	 * Reloads the group grid from every Scemodel row, ordered by description. Each row shows the
	 * code run through Validacao.preencheZerosEsquerda with width 7 and the trimmed description.
	 * SQL errors and other errors are shown in separate dialogs and leave whatever rows were
	 * already added.
	 */
	public void MontagridPesquisaLookupCategoria() {

		// Clearing first stops rows from piling up if the grid is filled again.
		TableModelLookupCategoria.setRowCount(0);

		Connection con = Conexao.obterConexao();
		String q = "";

		q += " select codigo, produto ";
		q += " from Scemodel";

		q += " order by produto ; ";

		try {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {

				String str2 = "";

				str2 = ((Validacao.preencheZerosEsquerda(rs.getInt(1), 7)));

				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(str2);
				linhagrid1.addElement(rs.getString(2).trim());

				TableModelLookupCategoria.addRow(linhagrid1);

			}

			TableModelLookupCategoria.fireTableDataChanged();

			// The statement and connection are closed only when the loop finishes without an
			// exception.
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JFin10800 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JFin10800 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}


	/**
	 * Same pattern as the group lookup, for the classification taken from Scetipo.
	 */
	private JButton jButtonLookupTipo = new JButton();

	private JTable jTableLookupTipo = null;

	private JScrollPane jScrollLookupTipo = null;

	private Vector linhasLookupTipo = null;

	private Vector colunasLookupTipo = null;

	private DefaultTableModel TableModelLookupTipo = null;


	/**
	 * Builds the classification lookup window. Its export button is the only path that fills
	 * Formcodigo_contabil and Formtipo, since HabilitaFormScemodel makes both read-only.
	 */
	public void criarTelaLookupTipo() {

		JFrame g1 = new JFrame();
		JPanel telaLookupTipo = new JPanel();
		telaLookupTipo.setLayout(null);

		telaLookupTipo.setVisible(true);

		linhasLookupTipo = new Vector();
		colunasLookupTipo = new Vector();

		colunasLookupTipo.add("Código");
		colunasLookupTipo.add("Descrição");

		TableModelLookupTipo = new DefaultTableModel(linhasLookupTipo, colunasLookupTipo);
		jTableLookupTipo = new JTable(TableModelLookupTipo);

		jTableLookupTipo.setVisible(true);

		jTableLookupTipo.getTableHeader().setReorderingAllowed(false);
		jTableLookupTipo.getTableHeader().setResizingAllowed(false);

		jTableLookupTipo.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupTipo.setForeground(Color.black);

		jTableLookupTipo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupTipo.setGridColor(Color.lightGray);
		jTableLookupTipo.setShowHorizontalLines(true);
		jTableLookupTipo.setShowVerticalLines(true);

		jTableLookupTipo.setEnabled(true);
		jTableLookupTipo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupTipo.setAutoCreateRowSorter(true);
		jTableLookupTipo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

		jTableLookupTipo.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupTipo.getColumnModel().getColumn(1).setPreferredWidth(380);

		jScrollLookupTipo = new JScrollPane(jTableLookupTipo);
		jScrollLookupTipo.setVisible(true);
		jScrollLookupTipo.setBounds(20, 20, 500, 260);
		jScrollLookupTipo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupTipo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupTipo.add(jScrollLookupTipo);

		JButton ButtonExporta = new JButton("Exportar Código");


		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 150, 20);

		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;

				ver_linha = jTableLookupTipo.getSelectedRow();

				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}

				String retorna = "";
				Object obj = null;

				obj = jTableLookupTipo.getValueAt(jTableLookupTipo.getSelectedRow(), 0);
				retorna = obj.toString().trim();
				// The code goes to the field that VerificarTransferencia later parses into
				// Scetipo.
				Formcodigo_contabil.setText(retorna);

				obj = jTableLookupTipo.getValueAt(jTableLookupTipo.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				Formtipo.setText(retorna);

				// Unlike the group export, this does not lock any field, so the user can pick a
				// different classification again.
				g1.dispose();
				jButtonLookupTipo.setEnabled(true);
			}
		});

		telaLookupTipo.add(ButtonExporta);

		g1.setSize(540, 350);
		g1.setTitle("Classificação Contábil");
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);


		g1.add(telaLookupTipo);
		g1.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = g1.getSize();

		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		g1.setLocation(x, y);

		g1.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {

				jButtonLookupTipo.setEnabled(true);
			}
		});
	}



	/**
	 * Fills the classification grid with codigo_contabil and tipo from every Scetipo row, ordered
	 * by tipo, using the same padding and trimming as the group grid.
	 */
	public void MontagridPesquisaLookupTipo() {

		TableModelLookupTipo.setRowCount(0);

		Connection con = Conexao.obterConexao();
		String q = "";

		q += " select codigo_contabil, tipo ";
		q += " from Scetipo";

		q += " order by tipo ; ";

		try {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {

				String str2 = "";

				str2 = ((Validacao.preencheZerosEsquerda(rs.getInt(1), 7)));

				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(str2);
				linhagrid1.addElement(rs.getString(2).trim());

				TableModelLookupTipo.addRow(linhagrid1);

			}

			TableModelLookupTipo.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JFin10603 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JFin10603 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}


	/**
	 * Lays out the main form, wires every control to this listener and shows the window. It ends
	 * by clearing the fields and setting their edit state, so the code field has focus and the
	 * classification fields start read-only.
	 */
	public void criarTela10800() {


		f.setSize(550, 270);


		f.setTitle("JFin10800 - Transferência Grupo dos Produtos");

		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);


		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();

		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		f.setLocation(x, y);

		// This local panel, not the field of the same name, is the one that receives the controls
		// and is placed in the frame.
		JPanel pl = new JPanel();
		pl.setLayout(null);



		jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));

		jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9 ");

		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");


		// Every toolbar button shares actionPerformed, which compares the event source with each
		// button.
		jButton1.addActionListener(this);
		jButton2.addActionListener(this);
		jButton3.addActionListener(this);
		jButton4.addActionListener(this);

		jButton8.addActionListener(this);
		jButton9.addActionListener(this);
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
		jToolBar1.add(jButton9);

		jToolBar1.setFloatable(false);
		jToolBar1.setVisible(true);
		jToolBar1.setBounds(1, 1, 250, 40);

		pl.add(jToolBar1, null);


		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(20, 50, 90, 20);
		pl.add(lblcodigo);

		Formcodigo.setBounds(20, 70, 70, 20);
		pl.add(Formcodigo);

		lblcodigo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcodigo.setForeground(new java.awt.Color(26, 32, 183));

		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		// The names set on fields are what keyPressed compares to choose between code and
		// description navigation.
		Formcodigo.setName("codigomodelo");
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {


			}
		});

		// Leaving a non-empty code field loads that group; when Scemodel reports 1 the form shows
		// it and locks the group fields, otherwise the typed code stays as it is.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {

				String Formnulo = Formcodigo.getText();

				if (Formnulo.length() != 0) {

					CampointeiroChave();

					Scemodel.BuscarScemodel();

					int i = Scemodel.getRetornoBancoScemodel();

					if (i == 1) {

						buscar();
						DesativaFormScemodel();
					}

				}
			}
		});

		jButtonLookupCategoria.setBounds(90, 70, 20, 20);
		jButtonLookupCategoria.setVisible(true);
		jButtonLookupCategoria.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupCategoria.addActionListener(this);
		jButtonLookupCategoria.setEnabled(true);
		jButtonLookupCategoria.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupCategoria);

		JLabel lblproduto = new JLabel("Descrição Gupo");
		lblproduto.setBounds(130, 50, 190, 20);
		pl.add(lblproduto);

		Formproduto.setBounds(130, 70, 350, 20);
		pl.add(Formproduto);

		lblproduto.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblproduto.setForeground(new java.awt.Color(26, 32, 183));

		Formproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));

		Formproduto.setVisible(true);
		Formproduto.addMouseListener(this);
		Formproduto.addKeyListener(this);
		Formproduto.setName("descricaomodelo");


		JLabel lblcodigo_contabil = new JLabel("Classificação Contabil");
		lblcodigo_contabil.setBounds(20, 100, 150, 20);
		pl.add(lblcodigo_contabil);

		Formcodigo_contabil.setBounds(20, 120, 90, 20);
		pl.add(Formcodigo_contabil);

		lblcodigo_contabil.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcodigo_contabil.setForeground(new java.awt.Color(26, 32, 183));

		Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo_contabil.addKeyListener(this);
		Formcodigo_contabil.setVisible(true);
		Formcodigo_contabil.addMouseListener(this);
		Formcodigo_contabil.setHorizontalAlignment(JTextField.RIGHT);
		// This name matches no branch in keyPressed, so F3, F7, F8 and F9 do nothing in this
		// field; Enter still looks up the group code.
		Formcodigo_contabil.setName("codigocontabil");
		Formcodigo_contabil.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {


			}
		});

		Formcodigo_contabil.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {

			}
		});

		// Opens the classification lookup; disabled while that window is open, as with the group
		// lookup button.
		jButtonLookupTipo.setBounds(110, 120, 20, 20);
		jButtonLookupTipo.setVisible(true);
		jButtonLookupTipo.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupTipo.addActionListener(this);
		jButtonLookupTipo.setEnabled(true);
		jButtonLookupTipo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupTipo);

		JLabel lbltipo = new JLabel("Descriçao");
		lbltipo.setBounds(170, 100, 90, 20);
		pl.add(lbltipo);

		Formtipo.setBounds(170, 120, 350, 20);
		pl.add(Formtipo);

		lbltipo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbltipo.setForeground(new java.awt.Color(26, 32, 183));

		Formtipo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));

		Formtipo.setVisible(true);
		Formtipo.addMouseListener(this);
		Formtipo.addKeyListener(this);
		Formtipo.setName("descricaotipo");

		// Its click goes through the confirmation dialog in actionPerformed before
		// VerificarTransferencia runs.
		jButtonEmpresasBalancete.setBounds(170, 160, 190, 20);
		jButtonEmpresasBalancete.setToolTipText("Clique para Executar Tranferência");
		jButtonEmpresasBalancete.setVisible(true);

		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmpresasBalancete);


		f.add(pl);

		f.getContentPane().add(pl);
		f.setVisible(true);

		LimparImagem();
		HabilitaFormScemodel();

	}


	/**
	 * Copies the current Scemodel record into the group fields. The code is written with
	 * Integer.toString, so 12 shows as 12, not in padded form.
	 */
	void buscar() {

		String str = "";

		Formproduto.setText(Scemodel.getproduto());
		str = Integer.toString(Scemodel.getcodigo());
		Formcodigo.setText(str);

	}

	/**
	 * Empties all four fields and moves focus to the group code, which is where a new search
	 * starts.
	 */
	void LimparImagem() {

		Formproduto.setText("");

		Formcodigo.setText("");
		Formcodigo.requestFocus();

		Formcodigo_contabil.setText("");

		Formtipo.setText("");

	}

	/**
	 * Copies both group fields into Scemodel; an empty code becomes 0, and non-numeric text makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	void AtualizarTelaBuffer() {

		String Formnulo = "";

		Scemodel.setproduto(Formproduto.getText());

		Formnulo = Formcodigo.getText();

		if (Formnulo.length() == 0) {
			Scemodel.setcodigo(0);
		} else {

			int i;

			i = Integer.parseInt(Formcodigo.getText());
			Scemodel.setcodigo(i);

		}

	}

	/**
	 * Opens the group fields for input and keeps the classification fields read-only, so a
	 * classification only enters through its lookup.
	 */
	void HabilitaFormScemodel() {

		Formproduto.setEditable(true);

		Formcodigo.setEditable(true);

		Formcodigo_contabil.setEditable(false);
		Formtipo.setEditable(false);

	}

	/**
	 * Locks the group fields once a record is shown, so the code used by the transfer matches the
	 * record on screen.
	 */
	void DesativaFormScemodel() {

		Formproduto.setEditable(false);

		Formcodigo.setEditable(false);

	}

	/**
	 * Returns 1 as soon as verificaproduto returns 1; otherwise returns whatever verificacodigo
	 * returns. Each check starts from 0.
	 */
	public int ValidarDD() {

		int retornoValidacao = 0;


		retornoValidacao = 0;
		retornoValidacao = Scemodel.verificaproduto(retornoValidacao);

		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		retornoValidacao = 0;
		retornoValidacao = Scemodel.verificacodigo(retornoValidacao);

		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		return retornoValidacao;

	}

	/**
	 * Moves the typed group code into Scemodel before each lookup or navigation call: an empty
	 * field sends 0, and "25" sends 25. Text that is not an int makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	void CampointeiroChave() {

		String Formnulo = "";

		Formnulo = Formcodigo.getText();

		if (Formnulo.length() == 0) {
			Scemodel.setcodigo(0);
		} else {

			int i;

			i = Integer.parseInt(Formcodigo.getText());
			Scemodel.setcodigo(i);

		}

	}



	/**
	 * Runs the transfer only when the classification code field holds a value and BuscarScetipo
	 * reports a match (return 1), and the group code field holds a value. An empty field or a code
	 * not found stops with a message and changes nothing.
	 */
	void VerificarTransferencia() {

		String Formnulo = "";

		// The classification is checked first; an empty field stops here before any database call.
		Formnulo = Formcodigo_contabil.getText();

		if (Formnulo.length() == 0) {
			JOptionPane.showMessageDialog(null, "Informe Código Classificação Contabil ", "Operador", JOptionPane.ERROR_MESSAGE);
			return;

		} else {

			int i;

			i = Integer.parseInt(Formcodigo_contabil.getText());
			Scetipo.setcodigo_contabil(i);

		}

		// The code treats a return of 0 from getRetornoBancoScetipo after this search as not
		// found.
		Scetipo.BuscarScetipo();

		int i = Scetipo.getRetornoBancoScetipo();

		if (i == 0) {
			JOptionPane.showMessageDialog(null, "Não Existe Classificação Contabil ", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// The group code is only checked for presence here, not looked up again.
		if (Formcodigo.getText().length() == 0) {
			JOptionPane.showMessageDialog(null, "Informe Código Grupo ", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// The target group is loaded into Scemodel from the code field now on the screen.
		CampointeiroChave();
		// For classification 15 and group 3 this updates every scemat row whose tabelamodel is 3.
		TrasferenciaCentroCusto(Scetipo.getcodigo_contabil(), Scemodel.getcodigo());

		// This message is shown once TrasferenciaCentroCusto returns, whatever happened inside it.
		JOptionPane.showMessageDialog(null, "Movimento Executado ", "Operador", JOptionPane.ERROR_MESSAGE);
		LimparImagem();
		HabilitaFormScemodel();

	}

	/**
	 * Sets tabelatipo to novoCentro on every scemat row whose tabelamodel equals grupo, in a
	 * single statement with both numbers written into the SQL text as quoted literals. Errors are
	 * shown in a dialog and not passed back to the caller.
	 */
	void TrasferenciaCentroCusto(int novoCentro, int grupo) {

		Connection con = Conexao.obterConexao();

		int RetornoBancoScemodel = 0;

		String q = "";

		// For novoCentro 15 and grupo 3 the text becomes update scemat set tabelatipo = '15' where
		// tabelamodel = '3'.
		q += " update  scemat  ";
		q += " set tabelatipo = '" + novoCentro + "'";
		q += " where  tabelamodel = '" + grupo + "'";

		try {

			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoScemodel = 1;
			st.close();
			con.close();

		}

		catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scemodel - erro 1, falha na conexão ! \n" + e1.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}

		catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scemodel - erro 2, falha na conexão ! \n" + e2.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	}


	@Override
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Function keys work from any field carrying this listener. F5 clears the form; F3, F7, F8 and
	 * F9 navigate the group records; Enter looks up the typed group code. For navigation, the
	 * description field passes 1 to Scemodel and the code field passes 0, after first loading the
	 * matching search value.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F5) {


			LimparImagem();
			HabilitaFormScemodel();

		}

		if (tecla == KeyEvent.VK_F7) {

			// The source is one of the four named text fields, since this listener is added only
			// to those.
			Component c = (Component) e.getSource();

			String nomeobjecto = c.getName();

			// The description branch returns so the code branch below is not also run.
			if (nomeobjecto.equals("descricaomodelo")) {

				Scemodel.setproduto(Formproduto.getText());

				Scemodel.BuscarMenorScemodel(1);
				buscar();
				DesativaFormScemodel();

				return;
			}

			if (nomeobjecto.equals("codigomodelo")) {

				CampointeiroChave();

				Scemodel.BuscarMenorScemodel(0);
				buscar();
				DesativaFormScemodel();

			}

		}

		// Same flow as F7, calling BuscarMaiorScemodel instead of BuscarMenorScemodel.
		if (tecla == KeyEvent.VK_F8) {

			Component c = (Component) e.getSource();

			String nomeobjecto = c.getName();

			if (nomeobjecto.equals("descricaomodelo")) {

				Scemodel.setproduto(Formproduto.getText());

				Scemodel.BuscarMaiorScemodel(1);
				buscar();
				DesativaFormScemodel();

				return;
			}

			if (nomeobjecto.equals("codigomodelo")) {

				CampointeiroChave();

				Scemodel.BuscarMaiorScemodel(0);
				buscar();
				DesativaFormScemodel();

			}

		}

		// F9 and F3 do not load the field text into Scemodel first.
		if (tecla == KeyEvent.VK_F9) {

			Component c = (Component) e.getSource();

			String nomeobjecto = c.getName();

			if (nomeobjecto.equals("descricaomodelo")) {

				Scemodel.FimarquivoScemodel(1);

				buscar();
				DesativaFormScemodel();

				return;
			}

			if (nomeobjecto.equals("codigomodelo")) {

				Scemodel.FimarquivoScemodel(0);

				buscar();
				DesativaFormScemodel();

				return;
			}

		}

		if (tecla == KeyEvent.VK_F3) {

			Component c = (Component) e.getSource();

			String nomeobjecto = c.getName();

			if (nomeobjecto.equals("descricaomodelo")) {

				Scemodel.InicioarquivoScemodel(1);

				buscar();
				DesativaFormScemodel();

				return;
			}

			if (nomeobjecto.equals("codigomodelo")) {

				Scemodel.InicioarquivoScemodel(0);

				buscar();
				DesativaFormScemodel();

				return;
			}

		}

		// Enter always searches by the group code field, whichever field has focus, and changes
		// the form only when Scemodel reports 1.
		if (tecla == KeyEvent.VK_ENTER) {

			CampointeiroChave();

			Scemodel.BuscarScemodel();

			int i = Scemodel.getRetornoBancoScemodel();

			if (i == 1) {

				buscar();
				DesativaFormScemodel();
			}

		}

	}

	/**
	 * Dispatches clicks by comparing the source with each button. The navigation buttons always
	 * use the code-based search (argument 0), loading the typed code first.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();

		if (o == jButtonEmpresasBalancete) {

			Object[] options = { "Sim", "Não" };
			int Fecha = 0;
			// YES_OPTION is 0, the index of "Sim"; choosing "Não" (1) or closing the dialog (-1)
			// both show the cancel message.
			Fecha = JOptionPane.showOptionDialog(null, "Confirma Transferência ?", "Operador", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (Fecha == JOptionPane.YES_OPTION) {
				VerificarTransferencia();
			} else {
				JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
			}
		}

		// Disables the button before opening the window; the window creation must come before
		// filling its grid.
		if (o == jButtonLookupTipo) {


			jButtonLookupTipo.setEnabled(false);
			criarTelaLookupTipo();
			MontagridPesquisaLookupTipo();
		}
		
		if (o == jButtonLookupCategoria) {


			jButtonLookupCategoria.setEnabled(false);
			criarTelaLookupCategoria();
			MontagridPesquisaLookupCategoria();
		}

		if (o == jButton12) {

			LimparImagem();
			HabilitaFormScemodel();

		}


		// Previous, next, last and first each pass the current code to Scemodel, show the record
		// it returns and lock the group fields.
		if (o == jButton2) {

			CampointeiroChave();

			Scemodel.BuscarMenorScemodel(0);
			buscar();
			DesativaFormScemodel();
		}

		if (o == jButton3) {

			CampointeiroChave();

			Scemodel.BuscarMaiorScemodel(0);
			buscar();
			DesativaFormScemodel();

		}

		if (o == jButton4) {

			CampointeiroChave();

			Scemodel.FimarquivoScemodel(0);

			buscar();
			DesativaFormScemodel();
		}

		if (o == jButton1) {

			CampointeiroChave();

			Scemodel.InicioarquivoScemodel(0);

			buscar();
			DesativaFormScemodel();
		}

	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * A right click on one of the text fields hands the field and the click position to
	 * Botao_Direito_Mouse.
	 */
	public void mouseClicked(java.awt.event.MouseEvent e) {

		e.getButton();

		e.getButton();

		if (e.getButton() == e.BUTTON3) {

			// The cast holds because this listener is added only to JTextField instances.
			JTextComponent vai = (JTextComponent) e.getComponent();

			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

		}

	}

	public void mouseExited(java.awt.event.MouseEvent e) {
	}

	public void mouseEntered(java.awt.event.MouseEvent e) {
	}

	public void mouseReleased(java.awt.event.MouseEvent e) {
	}

	public void mousePressed(java.awt.event.MouseEvent e) {
	}

}
