/*
 * Shows the settled type-'50' payments of one company unit within a date range, with footer
 * totals, and lets the operator cancel a selected payment. Typing a unit code and leaving the
 * field copies it into the shared Sceemp record through CampointeiroChave and looks it up with
 * BuscarSceemp. A return of 1 fills the code and name fields, and SelecaoRegistros then reads the
 * date fields and calls MontagridContasaPagar, which queries the database and fills the grid and
 * the four totals. Toolbar buttons and function keys move Sceemp between records, and the cancel
 * button goes through Scedupli. criarTela10236 must run first, because it creates the date fields,
 * table model and table that every other method uses.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JFin10236 implements ActionListener, KeyListener, MouseListener {

	/**
	 * The field has the same name as its type, so inside this class every `Sceemp.` expression
	 * resolves to this instance and not to the class. It holds the company record that each
	 * lookup, navigation and cancel step reads and writes.
	 */
	Sceemp Sceemp = new Sceemp();
	/**
	 * Only the cancel action uses this payment record, loading it by key and deleting through it.
	 */
	Scedupli Scedupli = new Scedupli();

	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	private JTextField Formcodigo_empresa = new JTextField("");
	/**
	 * Static, so every instance of this screen shares this one component, as with the other static
	 * fields.
	 */
	static JTextField Formrazao = new JTextField("");
	/**
	 * Both date fields stay null until criarTela10236 creates them, and the focus listeners and
	 * SelecaoRegistros read them without a check.
	 */
	private DateField data_inicio = null;
	private DateField data_final = null;

	// -------------------------------------------------------------------------------------------------------------------------

	private JTextFieldMoedaReal Formtotalapagar = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor_desc = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor_juros = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal Formvalor_recebido = new JTextFieldMoedaReal();
	// -------------------------------------------------------------------------------------------------------------------------
	// STATUS MANUT BANCO FoEmp //

	static JTextField FormstatusSceemp = new JTextField("");


	private JButton jButtonLiquidaMovimento = new JButton("Cancela Liquidação Compromisso");

	// -----------------------------------------------------------------------//
	// JTOOLBAR // SALVAR EXCLUIR //

	private JToolBar jToolBar1 = new JToolBar();
	/**
	 * Buttons 1 to 4 go to the first, previous, next and last company record, and button 12 clears
	 * the screen; actionPerformed dispatches on these references.
	 */
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();

	private JTable jTable1 = null;
	private JScrollPane jScrollPane1 = null;
	/**
	 * linhas and colunas are the row and header vectors handed to TableModel1 when it is built.
	 */
	private Vector linhas = null;
	private Vector colunas = null;
	private DefaultTableModel TableModel1 = null;

	private static final long serialVersionUID = 1L;

	private JTabbedPane jTabbedPane1 = null;

	/**
	 * Returns a panel whose single-cell grid is filled by one right-aligned label with the given
	 * text.
	 */
	protected JComponent makeTextPanel(String text) {
		JPanel panel = new JPanel(false);
		JLabel filler = new JLabel(text);
		filler.setHorizontalAlignment(JLabel.RIGHT);
		panel.setLayout(new GridLayout(1, 1));
		panel.add(filler);
		return panel;
	}

	/**
	 * Builds the window, wires every listener, shows the frame, resets the fields, and only then
	 * creates the table and its scroll pane, so jTable1 and TableModel1 are null until the end of
	 * this method.
	 */
	public void criarTela10236() {

		f.setSize(830, 520);
		f.setLocation(150, 200);
		f.setTitle("JFin10236 - Pagamentos Efetuados");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); // ---> obtendo o tamanho em pixels da tela

		Dimension windowSize = f.getSize(); // ---> obtendo o tamanho da
											// janela
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		// Centres the fixed 830x520 window and replaces the earlier setLocation; on a 1920x1080
		// screen x = (1920 - 830) / 2 = 545 and y = (1080 - 520) / 2 = 280.
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		// centraliza a janela na tela

		JPanel pl = new JPanel();
		// This local panel hides the field pl, and all components go onto it. With a null layout,
		// each component appears only where its setBounds places it.
		pl.setLayout(null);
		// TOOLBAR //

		jButton1.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/primeiro.png")));
		// The icons are loaded from the /imagem folder on the classpath, so those images must be
		// packaged with the classes.
		jButton2.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/anterior.png")));
		jButton3.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/proximo.png")));
		jButton4.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/ultimo.png")));
		jButton8.setIcon(new ImageIcon(getClass()
				.getResource("/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/excluir.png")));
		jButton12.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/limpar_tudo.png")));
		// --------------------------------------------------------------//
		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		// The function keys named in these tips work only while the unit code field has focus,
		// since that is the only component given this key listener.
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9 ");
		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");

		// ---------------------------------------------------------------//
		jButton1.addActionListener(this);
		// Each button sends its clicks to actionPerformed, which tells them apart by event source.
		jButton2.addActionListener(this);
		jButton3.addActionListener(this);
		jButton4.addActionListener(this);
		jButton8.addActionListener(this);
		jButton9.addActionListener(this);
		jButton12.addActionListener(this);
		// --------------------------------------------------------------//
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

		/*
		 * ------------------------------------------------------------------------
		 * codigo empresa
		 * ------------------------------------------------------------------------
		 */

		JLabel lblcodigo_empresa = new JLabel("Unidade");
		lblcodigo_empresa.setBounds(20, 50, 90, 20);
		pl.add(lblcodigo_empresa);
		// Input filtering for the code comes from the document Validacao.getDocumento builds.
		Formcodigo_empresa.setBounds(20, 70, 70, 20);
		pl.add(Formcodigo_empresa);
		lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo_empresa.setForeground(new Color(26, 32, 183));
		Formcodigo_empresa.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);
		// Registering the key listener here is what makes F3, F5, F7, F8, F9 and Enter work on
		// this screen.
		Formcodigo_empresa.addKeyListener(this);
		Formcodigo_empresa.setVisible(true);
		Formcodigo_empresa.addMouseListener(this);
		// Each time the code field gains focus, the end date is replaced by what
		// Validacao.somaDias returns for the start date and 30, overwriting any end date typed
		// before.
		Formcodigo_empresa.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				Date dat_inicio = null;
				dat_inicio = (Date) data_inicio.getValue();
				dat_inicio = Validacao.somaDias(dat_inicio, 30);
				data_final.setValue(dat_inicio);
			}
		});

		// Leaving a non-empty code field runs the full lookup and grid reload; an empty field
		// skips it, so the grid keeps its current rows.
		Formcodigo_empresa.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {

				String Formnulo = Formcodigo_empresa.getText();
				if (Formnulo.length() != 0) {

					// Must run before BuscarSceemp, because the lookup uses the code this copies
					// into Sceemp. A code that is not a valid integer makes parseInt throw here.
					CampointeiroChave();

					Sceemp.BuscarSceemp();

					int i = Sceemp.getRetornoBancoSceemp();

					if (i == 1) {

						// Only a lookup return of 1 fills the fields and reloads the grid; any
						// other value leaves the screen as it was.
						buscar();
						DesativaFormSceemp();

						// buscar Movimento

						SelecaoRegistros();

					}
				}
			}

		});
		/* Data Inicial */
		JLabel jLabel4DataInicio = new JLabel("Data Inicial");
		jLabel4DataInicio.setBounds(110, 50, 120, 20);
		jLabel4DataInicio.setVisible(true);

		// The date picker is created here; its value is later cast straight to java.util.Date by
		// every reader.
		data_inicio = new DateField();
		data_inicio.setBounds(110, 70, 80, 20);
		jLabel4DataInicio.setFont(new Font("Dialog", Font.PLAIN, 12));
		jLabel4DataInicio.setForeground(new Color(26, 32, 183));
		data_inicio.setVisible(true);
		pl.add(jLabel4DataInicio);
		pl.add(data_inicio);

		/* Data Final */
		JLabel jLabel5DataFinal = new JLabel("Data Final");
		jLabel5DataFinal.setBounds(210, 50, 120, 20);
		jLabel5DataFinal.setVisible(true);

		data_final = new DateField();
		data_final.setBounds(210, 70, 80, 20);
		jLabel5DataFinal.setFont(new Font("Dialog", Font.PLAIN, 12));
		jLabel5DataFinal.setForeground(new Color(26, 32, 183));
		data_final.setVisible(true);
		pl.add(jLabel5DataFinal);
		pl.add(data_final);

		data_final.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				Date dat_inicio = null;
				dat_inicio = (Date) data_inicio.getValue();
				dat_inicio = Validacao.somaDias(dat_inicio, 30);
			}
		});

		data_final.addFocusListener(new FocusAdapter() {

			// A start date later than the end date only brings up a message; the values stay as
			// entered and nothing stops a later query from using them.
			public void focusLost(FocusEvent e) {

				Date dat_inicio = null;
				Date dat_final = null;
				dat_inicio = (Date) data_inicio.getValue();
				dat_final = (Date) data_final.getValue();

				if (dat_inicio.after(dat_final)) {
					JOptionPane.showMessageDialog(null,
							"Data Apuração maior Data Vencimento", "Operador",
							JOptionPane.INFORMATION_MESSAGE);
					return;

				}

			}
		});

		/*
		 * ------------------------------------------------------------------------
		 * razao social
		 * ------------------------------------------------------------------------
		 */

		JLabel lblrazao = new JLabel("Razão Social");
		lblrazao.setBounds(310, 50, 90, 20);
		pl.add(lblrazao);
		Formrazao.setBounds(310, 70, 390, 20);
		pl.add(Formrazao);
		lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrazao.setForeground(new Color(26, 32, 183));
		// The name field is filled from Sceemp and made read-only by HabilitaFormSceemp and
		// DesativaFormSceemp.
		Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,
				50, 0));
		Formrazao.setVisible(true);
		Formrazao.addMouseListener(this);
		// Unlike the code field's handler, this one does not check for empty text, so an empty
		// code is sent to the lookup as 0.
		Formrazao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

				CampointeiroChave();

				Sceemp.BuscarSceemp();

				int i = Sceemp.getRetornoBancoSceemp();

				if (i == 1) {
					buscar();
					DesativaFormSceemp();

					SelecaoRegistros();

				}

			}

		});

		// ----------------------------------------------------------------------------------------------------------------------------------------------

		JLabel lbltotalapagar = new JLabel("Total à Pagar");
		lbltotalapagar.setBounds(390, 440, 90, 20);
		pl.add(lbltotalapagar);
		Formtotalapagar.setBounds(390, 460, 80, 20);
		pl.add(Formtotalapagar);
		lbltotalapagar.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltotalapagar.setForeground(new Color(26, 32, 183));
		Formtotalapagar.setVisible(true);
		Formtotalapagar.addMouseListener(this);
		// Focusing the read-only total field runs the same lookup and reload as the name field.
		Formtotalapagar.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

				CampointeiroChave();

				Sceemp.BuscarSceemp();

				int i = Sceemp.getRetornoBancoSceemp();

				if (i == 1) {
					buscar();
					DesativaFormSceemp();
					SelecaoRegistros();
				}
			}
		});

		// The discount, interest and paid fields only show the sums MontagridContasaPagar writes;
		// they have no focus handlers.
		JLabel lblvalor_desc = new JLabel("Descontos");
		lblvalor_desc.setBounds(490, 440, 90, 20);
		pl.add(lblvalor_desc);
		Formvalor_desc.setBounds(490, 460, 90, 20);
		pl.add(Formvalor_desc);
		lblvalor_desc.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_desc.setForeground(new Color(26, 32, 183));
		Formvalor_desc.setVisible(true);
		Formvalor_desc.addMouseListener(this);

		JLabel lblvalor_juros = new JLabel("Juros");
		lblvalor_juros.setBounds(600, 440, 90, 20);
		pl.add(lblvalor_juros);
		Formvalor_juros.setBounds(600, 460, 90, 20);
		pl.add(Formvalor_juros);
		lblvalor_juros.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_juros.setForeground(new Color(26, 32, 183));
		Formvalor_juros.setVisible(true);
		Formvalor_juros.addMouseListener(this);

		JLabel lblvalor_recebido = new JLabel("Total Pago");
		lblvalor_recebido.setBounds(710, 440, 90, 20);
		pl.add(lblvalor_recebido);
		Formvalor_recebido.setBounds(710, 460, 90, 20);
		pl.add(Formvalor_recebido);
		lblvalor_recebido.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_recebido.setForeground(new Color(26, 32, 183));
		Formvalor_recebido.setVisible(true);
		Formvalor_recebido.addMouseListener(this);

		// -------------------------------------------------------------

		jButtonLiquidaMovimento.setVisible(true);
		jButtonLiquidaMovimento.addActionListener(this);
		jButtonLiquidaMovimento.setBounds(new Rectangle(30, 450, 310, 20));
		jButtonLiquidaMovimento.setFont(new Font("Dialog", Font.PLAIN, 12));
		pl.add(jButtonLiquidaMovimento);

		// JFrame.add already forwards to the content pane, so both calls target the same container
		// and the panel ends up in it once.
		f.add(pl);
		f.getContentPane().add(pl);

		f.setVisible(true);
		LimparImagem();
		// Makes only the code field editable; the name and the four totals stay read-only.
		HabilitaFormSceemp();
		Formcodigo_empresa.requestFocus();
		// ------------------------------------------------------------------------------------------------------------------------------------------------
		linhas = new Vector();
		colunas = new Vector();
		colunas.add("N. Número");
		colunas.add("Duplicata ");
		colunas.add("Fornecedor");
		colunas.add("Pagamento");
		colunas.add("Titulo");
		colunas.add("Desconto");
		colunas.add("Juros");
		colunas.add("Liquido");
		colunas.add("Banco");
		TableModel1 = new DefaultTableModel(linhas, colunas);
		jTable1 = new JTable(TableModel1);
		jTable1.setVisible(true);

		jTable1.getTableHeader().setReorderingAllowed(false);
		jTable1.getTableHeader().setResizingAllowed(false);
		jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable1.setForeground(Color.black);
		jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		jTable1.setGridColor(Color.lightGray);
		jTable1.setShowHorizontalLines(true);
		jTable1.setShowVerticalLines(true);
		jTable1.setEnabled(true);
		// With auto-resize off, the preferred widths below add up to 70 + 60 + 300 + 5 * 70 + 300
		// = 1080 pixels, wider than the 780-pixel scroll pane, so the horizontal bar scrolls.
		jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Clicking a header sorts the rows. JTable.getSelectedRow and JTable.getValueAt both work
		// in view order, so the cancel action still reads the row the operator picked.
		jTable1.setAutoCreateRowSorter(true);

		jTable1.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTable1.getColumnModel().getColumn(1).setPreferredWidth(60);
		jTable1.getColumnModel().getColumn(2).setPreferredWidth(300);
		jTable1.getColumnModel().getColumn(3).setPreferredWidth(70);
		jTable1.getColumnModel().getColumn(4).setPreferredWidth(70);
		jTable1.getColumnModel().getColumn(5).setPreferredWidth(70);
		jTable1.getColumnModel().getColumn(6).setPreferredWidth(70);
		jTable1.getColumnModel().getColumn(7).setPreferredWidth(70);
		jTable1.getColumnModel().getColumn(8).setPreferredWidth(300);

		// The currency renderer is set only on the four BigDecimal columns: title, discount,
		// interest and net paid.
		jTable1.getColumnModel().getColumn(4)
				.setCellRenderer(new CellRender_Moeda(2));
		jTable1.getColumnModel().getColumn(5)
				.setCellRenderer(new CellRender_Moeda(2));
		jTable1.getColumnModel().getColumn(6)
				.setCellRenderer(new CellRender_Moeda(2));
		jTable1.getColumnModel().getColumn(7)
				.setCellRenderer(new CellRender_Moeda(2));

		jScrollPane1 = new JScrollPane(jTable1);
		jScrollPane1.setVisible(true);
		// The grid sits between the header fields, which end near y = 90, and the footer row,
		// which starts at y = 440.
		jScrollPane1.setBounds(20, 100, 780, 335);
		jScrollPane1
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane1
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollPane1);

	}

	// ----------------------------------------------------------------------------------------------------------------------------------------------//

	private Date datainicio = null;
	/**
	 * datainicio and datafinal hold the dates last read by SelecaoRegistros, and
	 * MontagridContasaPagar builds its query from them, so it must run after that method.
	 */
	private Date datafinal = null;

	/**
	 * Resets the four running totals to zero, captures the date range and the current company
	 * code, then rebuilds the grid. Calling it again gives fresh totals instead of adding onto the
	 * old ones.
	 */
	void SelecaoRegistros() {

		ValorFaturadoMovimento = new BigDecimal(0);
		ValorFaturadoJurosMovimento = new BigDecimal(0);
		ValorFaturadoDescontoMovimento = new BigDecimal(0);
		ValorFaturadoLiquidoMovimento = new BigDecimal(0);

		datainicio = (Date) data_inicio.getValue();
		datafinal = (Date) data_final.getValue();
		String s_DataApuracao = Validacao.formato_postgres_data
				.format(datainicio);
		String s_DataVencimento = Validacao.formato_postgres_data
				.format(datafinal);
		// The company filter comes from the Sceemp record, not from the text in the code field.
		cod_empresa = Sceemp.getcodigo_empresa();
		MontagridContasaPagar();

	}

	// -----------------------------------------------------------------------------------------------------------------------------------------------------------------

	private int cod_empresa = 0;
	/**
	 * These per-row fields are overwritten for each result row, so after a query they hold only
	 * the last row's values.
	 */
	private String tipo = "";
	private int os_numero = 0;
	private int nr_dupli = 0;
	private String liquidado = "";
	private Date data_emissao = null;
	private Date data_vencimento = null;
	private Date data_pagamento = null;
	private BigDecimal valor_titulo = new BigDecimal(0);
	private BigDecimal valor_desc = new BigDecimal(0);
	private BigDecimal valor_juros = new BigDecimal(0);
	private BigDecimal valor_recebido = new BigDecimal(0);
	private String emite_cheque = "";
	private String cheque_emitido = "";
	private int forma = 0;
	private int codigo_cliente = 0;
	private int codigo_fonece = 0;
	private String razaofornecedor = "";
	private String razabanco = "";
	private int dias = 0;
	private int cheque_nr = 0;
	private int nota = 0;
	private String em_poder = "";

	private int RetornoBancoScedupli = 0;
	private int Nr_duplicatas = 0;

	/**
	 * The running totals are reset only in SelecaoRegistros. Calling MontagridContasaPagar on its
	 * own would add its sums onto the previous ones.
	 */
	private BigDecimal ValorFaturadoMovimento = new BigDecimal(0);
	private BigDecimal ValorFaturadoJurosMovimento = new BigDecimal(0);
	private BigDecimal ValorFaturadoDescontoMovimento = new BigDecimal(0);
	private BigDecimal ValorFaturadoLiquidoMovimento = new BigDecimal(0);

	/**
	 * Clears the grid, then refills it with settled type-'50' payments between datainicio and
	 * datafinal for cod_empresa, ordered by payment date. The footer totals are accumulated while
	 * the rows are read and shown once after them.
	 */
	public void MontagridContasaPagar() {

		TableModel1.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";

		// The loop reads columns by position: 1 os_numero, 2 nr_dupli, 3 valor_titulo, 4
		// data_pagamento, 5 supplier name, 6 bank description, 7 discount, 8 interest, 9 amount
		// received, 10 nr_duplicatas.
		q += " select scedupli.os_numero , scedupli.nr_dupli  ,scedupli.valor_titulo ,";
		q += " scedupli.data_pagamento ,scefor.razao ,  scebanco.descricao,";
		q += " scedupli.valor_desc, scedupli.valor_juros, scedupli.valor_recebido , scenota.nr_duplicatas ";

		q += " from scedupli  ";
		// Inner joins keep a payment only when it has a matching bank, invoice and supplier, so a
		// payment missing any of these never appears in the grid or the totals.
		q += " INNER JOIN scebanco ON  scedupli.forma    = scebanco.codigo_contabil";
		q += " INNER JOIN scenota ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) )";
		q += " INNER JOIN scefor ON  ( scefor.codigo = scenota.agencia  )  ";
		q += "  where scedupli.data_pagamento >='" + datainicio + "'";
		q += "  and  scedupli.data_pagamento<='" + datafinal + "'";
		// Both date bounds are inclusive, and only rows marked settled with 'S' and of type '50'
		// for the chosen company are returned.
		q += " and liquidado = 'S'";
		q += " and scedupli.tipo = '50' ";
		q += " and scedupli.cod_empresa = '" + cod_empresa + "'";
		q += " order by data_pagamento";

		try {

			// ------------------------------------------------------------------------------//

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {

				String str = Validacao.preencheZerosEsquerda(rs.getInt(10), 3);
				String str2 = Validacao.preencheZerosEsquerda(rs.getInt(2), 3);

				String Int_NrOs_Nr_Dupli = str2 + "-" + str;

				os_numero = rs.getInt(1);
				nr_dupli = rs.getInt(2);
				valor_titulo = rs.getBigDecimal(3);

				// Column 4 is data_pagamento, so this field holds the payment date shown under
				// "Pagamento".
				data_vencimento = rs.getDate(4);
				razaofornecedor = rs.getString(5).trim();

				razabanco = rs.getString(6).trim();

				valor_desc = rs.getBigDecimal(7);
				valor_juros = rs.getBigDecimal(8);
				valor_recebido = rs.getBigDecimal(9);

				Nr_duplicatas = rs.getInt(10);

				// Each row adds its four amounts to the totals; for example, two rows with titles
				// 100.00 and 50.50 give a title total of 150.50.
				ValorFaturadoMovimento = ValorFaturadoMovimento
						.add(valor_titulo);

				ValorFaturadoJurosMovimento = ValorFaturadoJurosMovimento
						.add(valor_juros);

				ValorFaturadoDescontoMovimento = ValorFaturadoDescontoMovimento
						.add(valor_desc);

				ValorFaturadoLiquidoMovimento = ValorFaturadoLiquidoMovimento
						.add(valor_recebido);

				Vector linhagrid1 = new Vector();
				// Columns 0 and 1 get the Integer values of os_numero and nr_dupli, which the
				// cancel action reads back with toString and parseInt.
				linhagrid1.addElement(os_numero);
				linhagrid1.addElement(nr_dupli);
				linhagrid1.addElement(razaofornecedor);
				linhagrid1.addElement(Validacao.formato_usuario_data
						.format(data_vencimento));

				linhagrid1.addElement(valor_titulo);
				linhagrid1.addElement(valor_desc);
				linhagrid1.addElement(valor_juros);
				linhagrid1.addElement(valor_recebido);
				linhagrid1.addElement(razabanco);

				TableModel1.addRow(linhagrid1);

			}
			/* Atualiza totais do rodape */
			Formtotalapagar.setValorObject(ValorFaturadoMovimento);
			Formvalor_desc.setValorObject(ValorFaturadoDescontoMovimento);
			Formvalor_juros.setValorObject(ValorFaturadoJurosMovimento);
			Formvalor_recebido
					.setValorObject(ValorFaturadoLiquidoMovimento);
			TableModel1.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e5) {
			// Database errors and any other exception are both reported in a dialog and swallowed,
			// so the caller carries on with whatever the grid holds.
			JOptionPane.showMessageDialog(null,
					"Scedupli - erro 5, falha na conexão ! \n" + e5.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Scedupli - erro 6, falha na conexão ! \n" + e6.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Copies the current Sceemp record's code and name into the two header fields, replacing
	 * whatever the operator typed.
	 */
	void buscar() {

		String str = "";

		str = Integer.toString(Sceemp.getcodigo_empresa());
		Formcodigo_empresa.setText(str);
		Formrazao.setText(Sceemp.getrazao());

	}

	/**
	 * Clears the header fields, sets the four footers to "0.00" and empties the Sceemp buffer, but
	 * leaves the grid alone; F5 and the clear button empty TableModel1 themselves.
	 */
	void LimparImagem() {

		Formcodigo_empresa.setText("");
		Formrazao.setText("");

		Formtotalapagar.setText("0.00");
		Formvalor_desc.setText("0.00");
		Formvalor_juros.setText("0.00");
		Formvalor_recebido.setText("0.00");

		Sceemp.LimparVariavelFoemp();
		Formcodigo_empresa.requestFocus();

	}

	/**
	 * Copies both header fields into Sceemp; an empty code becomes 0, and a code that is not a
	 * valid integer makes parseInt throw NumberFormatException.
	 */
	void AtualizarTelaBuffer() {

		String Formnulo = "";

		Formnulo = Formcodigo_empresa.getText();
		if (Formnulo.length() == 0) {
			Sceemp.setcodigo_empresa(0);
		} else {

			int i = Integer.parseInt(Formcodigo_empresa.getText());
			Sceemp.setcodigo_empresa(i);

		}

		Sceemp.setrazao(Formrazao.getText());

	}

	void HabilitaFormSceemp() {

		Formcodigo_empresa.setEditable(true);
		Formrazao.setEditable(false);

		Formtotalapagar.setEditable(false);
		Formvalor_desc.setEditable(false);
		Formvalor_juros.setEditable(false);
		Formvalor_recebido.setEditable(false);

	}

	/**
	 * Sets the same editability as the first two steps of HabilitaFormSceemp and leaves the total
	 * fields as they are.
	 */
	void DesativaFormSceemp() {

		Formcodigo_empresa.setEditable(true);
		Formrazao.setEditable(false);

	}

	/**
	 * Returns 1 as soon as the code check returns 1; otherwise it returns whatever the name check
	 * returns.
	 */
	public int ValidarDD() {

		int retornoValidacao = 1;

		retornoValidacao = 1;
		retornoValidacao = Sceemp.verificacodigo_empresa(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		retornoValidacao = 1;
		retornoValidacao = Sceemp.verificarazao(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		return retornoValidacao;
	}

	/**
	 * Every lookup and navigation call first passes through here, because the Sceemp methods work
	 * from the code stored in the record. For example, "" becomes 0, "12" becomes 12, and "12a" or
	 * " " makes parseInt throw.
	 */
	void CampointeiroChave() {

		String Formnulo = "";

		Formnulo = Formcodigo_empresa.getText();
		if (Formnulo.length() == 0) {
			Sceemp.setcodigo_empresa(0);
		} else {

			int i = Integer.parseInt(Formcodigo_empresa.getText());
			Sceemp.setcodigo_empresa(i);
		}

	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Only one branch can match a key. Navigation keys and Enter refresh the header fields but do
	 * not reload the grid, which is reloaded only by the focus handlers and the cancel action.
	 */
	public void keyPressed(KeyEvent e) {

		int tecla = e.getKeyCode();

		// LIMPAR
		if (tecla == KeyEvent.VK_F5) {
			// F5 does the same reset as the clear button: fields, Sceemp buffer, grid rows and
			// editability.
			LimparImagem();
			TableModel1.setRowCount(0);
			HabilitaFormSceemp();
		}

		// ANTERIOR
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			Sceemp.BuscarMenorSceemp();
			buscar();
			DesativaFormSceemp();
		}

		// PRÓXIMO
		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Sceemp.BuscarMaiorSceemp();
			buscar();
			DesativaFormSceemp();
		}

		// ÚLTIMO
		if (tecla == KeyEvent.VK_F9) {
			CampointeiroChave();
			Sceemp.FimarquivoSceemp();
			buscar();
			DesativaFormSceemp();
		}

		// PRIMEIRO
		if (tecla == KeyEvent.VK_F3) {
			CampointeiroChave();
			Sceemp.InicioarquivoSceemp();
			buscar();
			DesativaFormSceemp();
		}

		// CONSULTAS FORM
		if (tecla == KeyEvent.VK_ENTER) {

			CampointeiroChave();
			Sceemp.BuscarSceemp();

			int i = Sceemp.getRetornoBancoSceemp();

			if (i == 1) {

				buscar();
				DesativaFormSceemp();
			}

		}
	}

	// -----------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public void actionPerformed(ActionEvent e) {

		// The branches are tested in turn against the event source; only the clear branch returns
		// early, and no source matches more than one branch.
		Object obj = e.getSource();

		if (obj == jButtonLiquidaMovimento) {

			// Get Número selecionado
			int ver_linha = 0;
			// getSelectedRow returns -1 when no row is selected, and that case is refused before
			// anything is read.
			ver_linha = jTable1.getSelectedRow();

			if (ver_linha < 0) {
				JOptionPane.showMessageDialog(null, "Selecione um Compromisso",
						"Operador", JOptionPane.ERROR_MESSAGE);

				return;
			}

			// ---------------------------------------------------------------------------------------//

			Object[] options = { "Sim", "Não" };
			int fecha = 0;

			fecha = JOptionPane.showOptionDialog(null,
					"Confirma Cancelamento Pagamento ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, options, options[0]);

			// showOptionDialog returns the index of the chosen option, so 0 is "Sim". Choosing
			// "Não" returns 1 and closing the dialog returns -1, and both count as not confirmed.
			if (fecha != 0) {
				JOptionPane.showMessageDialog(null,
						"Movimento Não Confirmado",
						"Operador", JOptionPane.ERROR_MESSAGE);

				return;
			}

			// Cancelar pagamento da duplicata
			// --------------------------------------------------------------------------------//

			Object objetoGridColuna1 = jTable1.getValueAt(
					jTable1.getSelectedRow(), 0);
			Object objetoGridDuplicata = jTable1.getValueAt(
					jTable1.getSelectedRow(), 1);

			String os_numero = "";
			String duplicata = "";

			// The text of each cell is parsed back to an int, which relies on columns 0 and 1
			// still holding the integers MontagridContasaPagar put there.
			os_numero = objetoGridColuna1.toString();
			duplicata = objetoGridDuplicata.toString();

			int osnumero_int = Integer.parseInt(os_numero);
			int duplicata_int = Integer.parseInt(duplicata);

			// The record key is the company in the current Sceemp record, type "50", and the
			// selected order and duplicate numbers, matching the filters used to build the grid.
			Scedupli.setcod_empresa(Sceemp.getcodigo_empresa());

			Scedupli.settipo("50");

			Scedupli.setos_numero(osnumero_int);
			Scedupli.setnr_dupli(duplicata_int);

			Scedupli.BuscarScedupli();

			int nr_cheque_emitido = Scedupli.getcheque_nr();

			// Loading the record fills cheque_nr, and any number above zero blocks the
			// cancellation before anything is deleted.
			if (nr_cheque_emitido > 0) {

				JOptionPane.showMessageDialog(null,
						"Cheque já Emitido",
						"Operador", JOptionPane.ERROR_MESSAGE);

				return;
			}

			// After the delete, the Scedupli buffer is cleared, and SelecaoRegistros reruns the
			// query and recomputes the four totals so the screen reflects the change.
			Scedupli.deletePagamentoScedupli();
			Scedupli.LimparVariavelSceupli();

			SelecaoRegistros();

		}

		// -------------------------------------------------------------------------------------//
		if (obj == jButton12) {
			// Resets the screen and returns at once, so none of the later branches run.
			LimparImagem();
			TableModel1.setRowCount(0);
			HabilitaFormSceemp();
			return;
		}

		// ANTERIOR
		if (obj == jButton2) {
			// The previous, next, last and first buttons match F7, F8, F9 and F3: store the typed
			// code, move Sceemp, then show the new record without reloading the grid.
			CampointeiroChave();
			Sceemp.BuscarMenorSceemp();
			buscar();
			DesativaFormSceemp();
		}

		// PRÓXIMO
		if (obj == jButton3) {
			CampointeiroChave();
			Sceemp.BuscarMaiorSceemp();
			buscar();
			DesativaFormSceemp();
		}

		// ÚLTIMO
		if (obj == jButton4) {
			CampointeiroChave();
			Sceemp.FimarquivoSceemp();
			buscar();
			DesativaFormSceemp();
		}

		// PRIMEIRO
		if (obj == jButton1) {
			CampointeiroChave();
			Sceemp.InicioarquivoSceemp();
			buscar();
			DesativaFormSceemp();

		}

	}

	// ----------------------------------------------------------------------------------------------//
	@Override
	public void keyReleased(KeyEvent e) {

	}

	// botao direito mouse
	@Override
	public void mouseClicked(MouseEvent e) {

		int button_mouse_btn1 = e.getButton();
		int button_mouse_btn2 = e.getButton();

		// A right click opens the Botao_Direito_Mouse menu for the clicked field. The cast assumes
		// every component this listener is attached to is a text component.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

		}
	}

	public void mouseEntered(MouseEvent arg0) {

	}

	@Override
	public void mouseExited(MouseEvent arg0) {

	}

	@Override
	public void mousePressed(MouseEvent arg0) {

	}

	@Override
	public void mouseReleased(MouseEvent arg0) {

	}

}
