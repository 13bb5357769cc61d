/*
 * Builds and runs a Swing screen for keeping inventory records, each keyed by an integer exercise
 * code and carrying a title, with a grid of the commission members (CPF, name, grade) linked to
 * the shown record. Every record action goes through the shared Sceinvent object: form text is
 * copied into it, it runs the lookup, insert, update or navigation, and buscar copies its fields
 * back and refills the grid through MontagridSceMov. Toolbar buttons and F-keys typed in the code
 * field fire the same actions. A second window lists all records to pick from, and a button opens
 * JFin32400 for the loaded record. criarTela55012 must run first, since it creates the grid model
 * the other methods clear and fill.
 */
package sysweb;

import java.awt.Color;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JFin55012 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Holds the current record and performs its database work; the form reads its fields through
	 * getters and writes them with setters before each lookup or save.
	 */
	Sceinvent Sceinvent = new Sceinvent();

	private JFrame f = new JFrame();

	private JPanel pl = new JPanel();

	private JTextField Formcodigo = new JTextField("");

	/**
	 * Static, so every instance of this screen shares one title field; the lookup and the
	 * navigation actions write into it.
	 */
	static JTextField Formnatureza = new JTextField("");

	private JButton jButtonInserirEstoque = new JButton("Inserir Comissão");

	private JToolBar jBarraFerramentas = new JToolBar();

	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonLookupNatureza = new JButton();

	/**
	 * The lookup-window fields below are replaced each time criarTelaLookupNatureza runs, so they
	 * refer to the most recently opened lookup window.
	 */
	private JTable jTableLookupNatureza = null;
	private JScrollPane jScrollLookupNatureza = null;
	private Vector linhasLookupNatureza = null;
	private Vector colunasLookupNatureza = null;
	private DefaultTableModel TableModelLookupNatureza = null;

	/**
	 * Opens a separate window listing records to pick from. It only builds an empty table;
	 * MontagridPesquisaLookupNatureza must be called afterwards to fill it, and calling that first
	 * would find TableModelLookupNatureza still null.
	 */
	public void criarTelaLookupNatureza() {

		JFrame frameLookupNatureza = new JFrame();
		JPanel telaLookupNatureza = new JPanel();
		telaLookupNatureza.setLayout(null);
		telaLookupNatureza.setVisible(true);

		linhasLookupNatureza = new Vector();
		colunasLookupNatureza = new Vector();
		colunasLookupNatureza.add("Exercício");
		colunasLookupNatureza.add("Descrição");

		TableModelLookupNatureza = new DefaultTableModel(linhasLookupNatureza, colunasLookupNatureza);

		jTableLookupNatureza = new JTable(TableModelLookupNatureza);
		jTableLookupNatureza.setVisible(true);
		jTableLookupNatureza.getTableHeader().setReorderingAllowed(false);
		jTableLookupNatureza.getTableHeader().setResizingAllowed(false);
		jTableLookupNatureza.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupNatureza.setForeground(Color.black);
		jTableLookupNatureza.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupNatureza.setGridColor(Color.lightGray);
		jTableLookupNatureza.setShowHorizontalLines(true);
		jTableLookupNatureza.setShowVerticalLines(true);
		jTableLookupNatureza.setEnabled(true);
		jTableLookupNatureza.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		// With sorting on, a header click reorders only the view; getSelectedRow and getValueAt
		// both use view indices, so the export below still reads the row the user sees as
		// selected.
		jTableLookupNatureza.setAutoCreateRowSorter(true);
		jTableLookupNatureza.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		jTableLookupNatureza.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupNatureza.getColumnModel().getColumn(1).setPreferredWidth(380);

		jScrollLookupNatureza = new JScrollPane(jTableLookupNatureza);
		jScrollLookupNatureza.setVisible(true);
		jScrollLookupNatureza.setBounds(20, 20, 500, 260);
		jScrollLookupNatureza.setVerticalScrollBarPolicy(
				javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupNatureza.setHorizontalScrollBarPolicy(
				javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		telaLookupNatureza.add(jScrollLookupNatureza);

		final JButton ButtonExporta = new JButton("Exportar Exercício");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 150, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		// Copies the selected row's code and title into the main form, loads that record through
		// Sceinvent and buscar, then locks the code field and closes the window.
		ButtonExporta.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				int ver_linha = 0;
				ver_linha = jTableLookupNatureza.getSelectedRow();

				// getSelectedRow returns -1 when nothing is selected, so the export stops here
				// with a message instead of reading a row.
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							JOptionPane.YES_OPTION);
					return;
				}

				String retorna = "";
				Object obj = null;

				obj = jTableLookupNatureza.getValueAt(jTableLookupNatureza.getSelectedRow(), 0);
				retorna =  obj.toString().trim();
				Formcodigo.setText(retorna);

				obj = jTableLookupNatureza.getValueAt(jTableLookupNatureza.getSelectedRow(), 1);
				retorna =  obj.toString().trim();
				Formnatureza.setText(retorna);

				// The code text comes from the lookup grid, which was filled from Sceinvent, so
				// parseInt in CampointeiroChave gets a stored code.
				CampointeiroChave();
				Sceinvent.BuscarSceinvent();
				buscar();

				DesativaFormSceinvent();

				frameLookupNatureza.dispose();
				// Re-enables the lookup button that actionPerformed disabled before opening this
				// window, so only one lookup window is open at a time.
				jButtonLookupNatureza.setEnabled(true);
			}
		});
		telaLookupNatureza.add(ButtonExporta);

		frameLookupNatureza.setSize(540, 350);
		frameLookupNatureza.setTitle("Inventário");
		frameLookupNatureza.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		frameLookupNatureza.setResizable(false);
		frameLookupNatureza.add(telaLookupNatureza);
		frameLookupNatureza.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = frameLookupNatureza.getSize();
		// Centres the window: on a 1366x768 screen the 540x350 frame lands at x = (1366 - 540) / 2
		// = 413 and y = (768 - 350) / 2 = 209.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		frameLookupNatureza.setLocation(x, y);

		// HIDE_ON_CLOSE only hides the frame, so closing it with the title-bar button also has to
		// re-enable the lookup button here.
		frameLookupNatureza.addWindowListener(new WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				windowClosed();
			}

			// A no-argument helper, not the adapter's windowClosed(WindowEvent) callback, so it
			// runs only when windowClosing calls it.
			protected void windowClosed() {
				jButtonLookupNatureza.setEnabled(true);
			}
		});
	}

	/**
	 * Refills the lookup grid with every Sceinvent row sorted by title. setRowCount(0) first
	 * discards rows from an earlier fill, and each column value is trimmed before display.
	 */
	public void MontagridPesquisaLookupNatureza() {

		TableModelLookupNatureza.setRowCount(0);

		Connection con = Conexao.obterConexao();

		String q = "";
		q += " select codigo, natureza ";
		q += " from Sceinvent";
		q += " order by natureza ; ";

		try {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {

				Vector linhagrid1 = new Vector();

				// A null column value makes trim throw; the generic catch below turns that into
				// the "Erro 2" dialog, and rows read before it stay in the grid.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());

				TableModelLookupNatureza.addRow(linhagrid1);
			}

			TableModelLookupNatureza.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e1) {

			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.YES_OPTION);

		} catch (Exception e2) {

			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.YES_OPTION);
		}
	}

	private JTable jTable1Estoque = null;
	/**
	 * Static together with TableModelEstoque, so the static MontagridSceMov can refill the grid
	 * without an instance; they hold the grid of the last window built by criarTela55012.
	 */
	static JScrollPane jScrollPane6 = null;
	private Vector linhas2 = null;
	private Vector colunas2 = null;
	private static DefaultTableModel TableModelEstoque = null;

	/**
	 * Opens JFin32400 to add commission members to the record now on screen, passing its code and
	 * title.
	 */
	public void criarTelaMovimentoEstoque() {

		JFin32400 telaMovimento = new JFin32400();
		int i = Sceinvent.getRetornoBancoSceinvent();

		// A return value of 0 is taken to mean no record is loaded; the user is told, and the form
		// and Sceinvent are cleared instead of opening the second screen.
		if (i == 0) {
			JOptionPane.showMessageDialog(null, "Informe Número do Invetário", "Operador", JOptionPane.YES_OPTION);
			LimparImagem();
			return;
		}

		telaMovimento.criarTela32400(Sceinvent.getcodigo(), Sceinvent.getnatureza());
	}

	/**
	 * Builds and shows the main window. It must run before any other action on this instance,
	 * because it creates TableModelEstoque, which LimparImagem and MontagridSceMov use.
	 */
	public void criarTela55012() {

		f.setSize(650, 370); 
		f.setTitle("JFin55012 - Cadastro Inventário ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		f.setLocation(x, y);

		pl.setLayout(null);
		pl.setVisible(true);

		jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButtonSalva.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		// Every toolbar button reports to this object's actionPerformed, which tells them apart by
		// event source.
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);

		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior);
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.add(jButtonExclui);

		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		// Formcodigo
		JLabel lblcodigo = new JLabel("Execício:");
		lblcodigo.setBounds(20, 50, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcodigo.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblcodigo);

		Formcodigo.setBounds(20, 70, 60, 20);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		// The key listener is added only to the code field, so the F-key shortcuts and Enter work
		// only while this field has focus.
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);

		Formcodigo.addMouseListener(this); 

		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent e) {

			}
		});

		// On leaving the code field with text in it, the record with that code is looked up. It is
		// loaded and the key locked only when the lookup returns 1; otherwise the typed code
		// stays, ready for a new record.
		Formcodigo.addFocusListener(new FocusAdapter() {

			public void focusLost(java.awt.event.FocusEvent e) {
				String Formnulo = Formcodigo.getText();

				if (Formnulo.length() != 0) {
					// Non-empty text is parsed with Integer.parseInt inside CampointeiroChave, so
					// it must be a decimal integer.
					CampointeiroChave();
					Sceinvent.BuscarSceinvent();
					int i = Sceinvent.getRetornoBancoSceinvent();
					if (i == 1) {
						buscar();
						DesativaFormSceinvent();
					}

				}

			}
		});

		pl.add(Formcodigo);

		jButtonLookupNatureza.setBounds(80, 70, 20, 20);
		jButtonLookupNatureza.setVisible(true);
		jButtonLookupNatureza.setToolTipText("Clique aqui para buscar um registro");
		// Handled in actionPerformed, which disables this button and opens the lookup window.
		jButtonLookupNatureza.addActionListener(this);
		jButtonLookupNatureza.setEnabled(true);
		jButtonLookupNatureza.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupNatureza);

		// Formnatureza
		JLabel lblnatureza = new JLabel("Título:");
		lblnatureza.setBounds(110, 50, 100, 20);
		lblnatureza.setVisible(true);
		lblnatureza.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblnatureza.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblnatureza);

		Formnatureza.setBounds(110, 70, 320, 20);
		Formnatureza.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formnatureza.setVisible(true);
		Formnatureza.addMouseListener(this); 
		pl.add(Formnatureza);

		linhas2 = new Vector();
		colunas2 = new Vector();
		colunas2.add("CPF");
		colunas2.add("Nome"); 
		colunas2.add("Função"); 

		// The model starts empty; rows are added only by MontagridSceMov after a record is loaded.
		TableModelEstoque = new DefaultTableModel(linhas2, colunas2);

		jTable1Estoque = new JTable(TableModelEstoque);
		jTable1Estoque.setVisible(true);
		jTable1Estoque.getTableHeader().setReorderingAllowed(false);
		jTable1Estoque.getTableHeader().setResizingAllowed(false);
		jTable1Estoque.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable1Estoque.setForeground(Color.black);
		jTable1Estoque.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTable1Estoque.setGridColor(Color.lightGray);
		jTable1Estoque.setShowHorizontalLines(true);
		jTable1Estoque.setShowVerticalLines(true);
		jTable1Estoque.setEnabled(true);
		jTable1Estoque.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		jTable1Estoque.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTable1Estoque.getColumnModel().getColumn(1).setPreferredWidth(250);
		jTable1Estoque.getColumnModel().getColumn(2).setPreferredWidth(250);

		jScrollPane6 = new JScrollPane(jTable1Estoque);
		jScrollPane6.setVisible(true);
		jScrollPane6.setBounds(10, 110, 620, 170);
		jScrollPane6.setVerticalScrollBarPolicy(
				javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane6.setHorizontalScrollBarPolicy(
				javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		pl.add(jScrollPane6);

		jButtonInserirEstoque.setBounds(20, 290, 150, 15);
		jButtonInserirEstoque.setVisible(true);
		jButtonInserirEstoque.addActionListener(this);
		jButtonInserirEstoque.setForeground(new Color(200, 133, 50));
		pl.add(jButtonInserirEstoque);

		f.add(pl);
		f.setVisible(true);

		// Runs after the grid model exists, since LimparImagem clears it; the form then opens
		// empty with both fields editable.
		LimparImagem();
		HabilitaFormSceinvent();
		Formcodigo.requestFocus();
	}

	/**
	 * Copies the record now held in Sceinvent onto the form and reloads its member grid. It
	 * assumes Sceinvent was just filled by a lookup or navigation call.
	 */
	private void buscar() { 

		String str = "";
		str = Integer.toString(Sceinvent.getcodigo());
		Formcodigo.setText(str);

		Formnatureza.setText(Sceinvent.getnatureza());

		MontagridSceMov(Sceinvent.getcodigo());

	}

	/**
	 * Resets to a blank state: Sceinvent's variables, both text fields and the member grid are
	 * cleared, and focus returns to the code field.
	 */
	private void LimparImagem() {

		Sceinvent.LimpaVariavelSceinvent();
		
		Formcodigo.setText("");
		Formnatureza.setText("");

		TableModelEstoque.setRowCount(0);

		Formcodigo.requestFocus();
	}

	/**
	 * Moves both form fields into Sceinvent before validation and saving. An empty code becomes 0;
	 * other text must parse as an int.
	 */
	private void AtualizarTelaBuffer() {

		String Formnulo = "";

		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Sceinvent.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Sceinvent.setcodigo(i);
		}

		Sceinvent.setnatureza(Formnatureza.getText());

	}

	private void HabilitaFormSceinvent() {

		Formcodigo.setEditable(true);
		Formnatureza.setEditable(true);
	}

	/**
	 * After a record is loaded its code is locked so the key cannot change, while the title stays
	 * editable so a save becomes an update of that record.
	 */
	private void DesativaFormSceinvent() {

		Formcodigo.setEditable(false);
		Formnatureza.setEditable(true);

	}

	/**
	 * Runs the Sceinvent checks in order, code then title, and returns 1 at the first that reports
	 * 1; 0 means both passed and the save may go on.
	 */
	public int ValidarDD() {

		int retornoValidacao = 0;

		retornoValidacao = 0;
		retornoValidacao = Sceinvent.verificacodigo(retornoValidacao);

		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		retornoValidacao = 0;
		retornoValidacao = Sceinvent.verificanatureza(retornoValidacao);

		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		return retornoValidacao;
	}

	/**
	 * Copies only the code field into Sceinvent, as the key for lookups and for previous/next
	 * navigation; an empty field gives code 0.
	 */
	private void CampointeiroChave() {

		String Formnulo = "";

		Formnulo = Formcodigo.getText();

		if (Formnulo.length() == 0) {
			Sceinvent.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Sceinvent.setcodigo(i);
		}

	}

	/**
	 * Refills the member grid with the commission members of one exercise, joining sceinvcomis to
	 * scecomis by CPF and sorting by name. The CPF is formatted with Mascara.CPF.mascarar_cnpf
	 * before display. Rows from an earlier record are dropped first by setRowCount(0).
	 */
	public static void MontagridSceMov(int exercicio) { 

		TableModelEstoque.setRowCount(0);

		Connection con = Conexao.obterConexao();

		int nr_item = 0;

		String q = "";
		q += " select sceinvcomis.cpf , nome , scecomis.grau  ";
		q += " from sceinvcomis ";
		q += " INNER JOIN scecomis ON  scecomis.cpf = sceinvcomis.cpf ";
		// The int is put between quotes, so the query compares exercicio against the text form of
		// the number, e.g. 2023 gives where exercicio='2023'.
		q += " where exercicio='" + exercicio + "'";
		q += " order by  nome ";  
 
		try {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {

				Vector linhagrid2 = new Vector();
				linhagrid2.addElement(Mascara.CPF.mascarar_cnpf(rs.getString(1).trim()));
				linhagrid2.addElement(rs.getString(2).trim());
				linhagrid2.addElement(rs.getString(3).trim());

				TableModelEstoque.addRow(linhagrid2);
			}

			TableModelEstoque.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "Scedupli - erro 5, falha na conexão ! \n" + e5.getMessage(),
					"Operador", JOptionPane.YES_OPTION);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Scedupli - erro 6, falha na conexão ! \n" + e6.getMessage(),
					"Operador", JOptionPane.YES_OPTION);
		}

	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

	@Override
	public void keyPressed(KeyEvent e) {

		int tecla = e.getKeyCode();

		// F2 saves. The form is copied and validated, then a lookup by code picks the path: return
		// value 0 asks to confirm an insert, any other value asks to confirm an update.
		if (tecla == KeyEvent.VK_F2) {

			AtualizarTelaBuffer();
			int Keysave = ValidarDD();

			if (Keysave == 0) {
				Sceinvent.BuscarSceinvent();
				int i = Sceinvent.getRetornoBancoSceinvent();

				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					// showOptionDialog returns the index of the chosen option, so 0 is "Sim";
					// "Não" or closing the dialog (-1) skips the write.
					if (fecha == 0) {
						// Copies the form into Sceinvent again right before the write, so it holds
						// the form's values whatever the lookup in between left there.
						AtualizarTelaBuffer();
						Sceinvent.IncluirSceinvent();
					}

				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					if (fecha == 0) {
						AtualizarTelaBuffer();
						Sceinvent.AlterarSceinvent();

					}

				}

			}
		}

		if (tecla == KeyEvent.VK_F5) {

			LimparImagem();
			HabilitaFormSceinvent();

		}

		// Deletion is refused for both the F6 key and the delete button; no record is removed from
		// this screen.
		if (tecla == KeyEvent.VK_F6) {

			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.YES_OPTION);
			return;

		}

		// F7 and F8 step to the previous or next record relative to the code now typed, which
		// CampointeiroChave passes in as the starting key.
		if (tecla == KeyEvent.VK_F7) {

			CampointeiroChave();
			Sceinvent.BuscarMenorSceinvent();
			buscar();
			DesativaFormSceinvent();
		}

		if (tecla == KeyEvent.VK_F8) {

			CampointeiroChave();
			Sceinvent.BuscarMaiorSceinvent();
			buscar();
			DesativaFormSceinvent();
		}

		// F9 and F3 jump to the last or first record and need no starting key, so the code field
		// is not read.
		if (tecla == KeyEvent.VK_F9) {

			Sceinvent.FimarquivoSceinvent();
			buscar();

			DesativaFormSceinvent();
		}

		if (tecla == KeyEvent.VK_F3) {

			Sceinvent.InicioarquivoSceinvent();
			buscar();

			DesativaFormSceinvent();
		}

		// Enter does the same load as leaving the code field, except that it also runs when the
		// field is empty, giving code 0.
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			Sceinvent.BuscarSceinvent();
			int i = Sceinvent.getRetornoBancoSceinvent();
			if (i == 1) {
				buscar();

				DesativaFormSceinvent();
			}

		}
	}

	/**
	 * Handles every button of both windows except the lookup's export button. Each source maps to
	 * one action, matching the F-key shortcuts in keyPressed.
	 */
	public void actionPerformed(ActionEvent e) {

		Object o = e.getSource();

		if (o == jButtonInserirEstoque) {
			criarTelaMovimentoEstoque();

		}

		if (o == jButtonLookupNatureza) {
			// Disabled before the window is created and re-enabled when it exports or closes, so
			// clicking twice cannot open a second lookup window.
			jButtonLookupNatureza.setEnabled(false);
			criarTelaLookupNatureza();
			MontagridPesquisaLookupNatureza();
		}

		if (o == jButtonExclui) {

			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.YES_OPTION);
			return;

		}

		// Same save sequence as F2: copy, validate, look up, confirm, then insert when the lookup
		// returned 0 or update otherwise.
		if (o == jButtonSalva) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();

			if (Keysave == 0) {
				Sceinvent.BuscarSceinvent();
				int i = Sceinvent.getRetornoBancoSceinvent();

				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					if (fecha == 0) {
						AtualizarTelaBuffer();
						Sceinvent.IncluirSceinvent();
					}

				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

					if (fecha == 0) {
						AtualizarTelaBuffer();
						Sceinvent.AlterarSceinvent();

					}

				}

			}
		}

		if (o == jButtonLimpa) {

			LimparImagem();
			HabilitaFormSceinvent();

		}

		if (o == jButtonAnterior) {

			CampointeiroChave();
			Sceinvent.BuscarMenorSceinvent();
			buscar();
			DesativaFormSceinvent();
		}

		if (o == jButtonProximo) {

			CampointeiroChave();
			Sceinvent.BuscarMaiorSceinvent();
			buscar();
			DesativaFormSceinvent();
		}

		if (o == jButtonUltimo) {

			Sceinvent.FimarquivoSceinvent();
			buscar();

			DesativaFormSceinvent();
		}

		if (o == jButtonPrimeiro) {

			Sceinvent.InicioarquivoSceinvent();
			buscar();

			DesativaFormSceinvent();
		}
	}

	public void keyReleased(KeyEvent e) {

	}

	public void mouseClicked(MouseEvent e) {
		e.getButton();

		if (e.getButton() == MouseEvent.BUTTON1) {
		}

		// Opens the right-click helper for the clicked field. The cast holds because this listener
		// is added only to the two text fields.
		if (e.getButton() == MouseEvent.BUTTON3) // botao direito
		{
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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
