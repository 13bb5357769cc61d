/*
 * Runs the purchase-request quotation screen. The operator types a request number (os_numero) and
 * a unit code. Leaving the field, pressing Enter or F3/F7/F8/F9, or using the toolbar loads a
 * record into the static Scecompr_2 buffer. buscar then copies that record to the fields and
 * rebuilds three grids from SQL: the request's products, a count of items per type, and the
 * suppliers quoted. Saving copies the fields back through AtualizarTelaBuffer, checks them with
 * ValidarDD, and then inserts or updates according to getRetornoBancoScecompr. Most components and
 * table models are static, so criarTela64000 must run before any grid builder or LimparImagem.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own action, key and mouse listener. Every button and keyed field registers this same
 * instance, and the handlers dispatch either on the identity of the event source or on the
 * component name ("os_numero", "codigoempresa").
 */
public class JFin64000 implements ActionListener, KeyListener, MouseListener {

	// variaveis basicas do programa
	Validacao validacao = new Validacao();

	/**
	 * Static buffer for the current purchase request, shared with the static helpers buscar and
	 * the grid builders. After a search, its getRetornoBancoScecompr flag is 1 for a hit and 0
	 * otherwise, and that flag decides insert versus update and whether child screens may open.
	 */
	static Scecompr Scecompr_2 = new Scecompr();
	/**
	 * Static unit buffer. buscar reloads it from the request's cod_empresa, so the name field and
	 * the report's NOME_UNIDADE parameter follow the loaded request rather than whatever unit was
	 * typed last.
	 */
	static Sceemp Sceemp = new Sceemp();

	/**
	 * Accounting header record. RelatorioGuia loads code 1 from it to fill the company parameters
	 * of the printed report.
	 */
	Conta000 Conta000 = new Conta000();

	// variaveis swing basicas
	JFrame f = new JFrame();
	JPanel pl = new JPanel();

	/**
	 * Being static, this and the other static fields are shared by every instance of the class, so
	 * building a second window would re-place the same component objects.
	 */
	private static JTextField Formcod_empresa = new JTextField("");
	static JTextField Formrazao = new JTextField("");

	static JTextField Formrazaoempresa = new JTextField("");
	static JTextField Formos_numero = new JTextField("");
	private JTextField Formnossonumero = new JTextField("");
	/**
	 * Items come from Scecompr.fr. Conversion between the displayed text and the stored code is
	 * done by atualiza_combo_fr and inserir_banco_fr.
	 */
	static JComboBox Formf_recurso = new JComboBox(Scecompr.fr);

	/**
	 * One date picker feeds both the emission date and the delivery date in AtualizarTelaBuffer.
	 */
	static DateField Formdata_venda = new DateField();
	static JTextField FormstatusScecompr = new JTextField("");

	static JTextArea Formobservacao = new JTextArea();
	/**
	 * Static initializers run in textual order, so Formobservacao on the previous line already
	 * exists when this scroll pane wraps it.
	 */
	static JScrollPane jScrollPane1 = new JScrollPane(
			JFin64000.Formobservacao);

	/**
	 * Opens product entry for the loaded request, but only while the request is not deferido.
	 */
	private JButton jButtonInserirEstoque = new JButton("Inserir Produtos");
	private JButton jButtonEmitirGuia = new JButton("Solicitação");
	/**
	 * Only switches the Produtos tab from the product list to the per-type summary, and enables
	 * the supplier-request button.
	 */
	private JButton jButtonResumoGuia = new JButton("Resumo");
	/**
	 * Prints the report filtered to the type group selected in the summary grid. LimparImagem
	 * disables it, and Resumo enables it again.
	 */
	private JButton jButtonResumoFornecedor = new JButton(
			"Solicitação Fornecedor");

	
	
	/**
	 * This button and the next two sit on the Fornecedores tab and act on the supplier row
	 * selected there.
	 */
	private JButton jButtonInserirFornecedor = new JButton("Inserir Fornecedor");
	private JButton jButtonInserirFornecedorProduto = new JButton("Inserir Cotação Fornecedor");
	private JButton jButtonCotacaoFornecedorProduto = new JButton("Lista Produtos Fornecedor");
	

	// botoes do formulario
	private JToolBar jToolBar1 = new JToolBar();

	/**
	 * Toolbar buttons: 1 first, 2 previous, 3 next, 4 last, 8 save, 9 delete, 12 clear. They
	 * mirror the F3, F7, F8, F9, F2, F6 and F5 keys handled in keyPressed.
	 */
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();

	private final static long serialVersionUID = 1L;

	/**
	 * Created in criarTela64000. LimparImagem selects tab 0 through its model, so it must exist
	 * before LimparImagem is first called.
	 */
	static JTabbedPane jTabbedPane1 = null;

	/**
	 * Builds a panel that is not double-buffered, with a centred label in a one-cell grid. Here
	 * the callers pass an empty text and then switch the panel to a null layout so the scroll
	 * panes and buttons can be placed by coordinates.
	 */
	protected JComponent makeTextPanel(String text) {
		JPanel panel = new JPanel(false);
		JLabel filler = new JLabel(text);
		filler.setHorizontalAlignment(SwingConstants.CENTER);
		panel.setLayout(new GridLayout(1, 1));
		panel.add(filler);
		return panel;
	}

	
	
	
	/**
	 * Produtos grid: one row per item line of the request, filled by MontagridSceMov.
	 */
	private JTable jTable1Estoque = null;
	static JScrollPane jScrollPane6 = null;
	private Vector linhas2 = null; // dados da tabela
	private Vector colunas2 = null; // colunas
	/**
	 * Static because the static grid builders fill it. It stays null until criarTela64000 creates
	 * it.
	 */
	private static DefaultTableModel TableModelEstoque = null;

	/**
	 * Summary grid of code, classification and item count. It shares the Produtos tab with the
	 * product list, and only one of the two panes is visible at a time.
	 */
	private JTable jTable1duplicata = null;
	static JScrollPane jScrollPane5 = null;
	private Vector linhas = null; // dados da tabela
	private Vector colunas = null; // colunas
	private static DefaultTableModel TableModel1 = null;

	
	
	/**
	 * Supplier grid, filled by MontagridFornecedores from the quotation rows of the request.
	 */
	private JTable jTableFornecedores = null;
	private JScrollPane jScrollPaneFornecedores = null;
	private Vector linhasFornecedores = null; // dados da tabela
	private Vector colunasFornecedores = null; // colunas
	private static DefaultTableModel TableModelFornecedores = null;
	
	
	
	
	/**
	 * Opens the product-movement window keyed by the loaded company and request numbers. When the
	 * last search found nothing (flag 0), it shows a warning and clears the screen instead, which
	 * also resets the buffer. The child object is constructed before the check in both cases.
	 */
	public void criarTelaMovimentoEstoque() {

		JFin36190 h1 = new JFin36190();
		int i = Scecompr_2.getRetornoBancoScecompr();

		if (i == 0) {
			JOptionPane.showMessageDialog(null,
					"Informe Número da Solicitação", "Operador",
					JOptionPane.ERROR_MESSAGE);
			LimparImagem();

			return;
		}

		h1.criarTela36190(Scecompr_2.getcod_empresa(),
				Scecompr_2.getos_numero());
	}

	/**
	 * Same guard and flow as criarTelaMovimentoEstoque, but opens the supplier window JFin36290
	 * for the loaded request.
	 */
	public void criarTelaMovimentoFornecedor() {

		JFin36290 h1 = new JFin36290();
		int i = Scecompr_2.getRetornoBancoScecompr();

		if (i == 0) {
			JOptionPane.showMessageDialog(null,
					"Informe Número da Solicitação", "Operador",
					JOptionPane.ERROR_MESSAGE);
			LimparImagem();

			return;
		}

		h1.criarTela36290(Scecompr_2.getcod_empresa(),
				Scecompr_2.getos_numero());
	}
	/**
	 * Same guard. Passes the selected supplier's code and name, together with the company and
	 * request numbers, to JFin36390.
	 */
	public void criarTelaMovimentoFornecedorProduto(int CodigoFornecedor,String Razao) {

		JFin36390 h1 = new JFin36390();
		int i = Scecompr_2.getRetornoBancoScecompr();

		if (i == 0) {
			JOptionPane.showMessageDialog(null,
					"Informe Número da Solicitação", "Operador",
					JOptionPane.ERROR_MESSAGE);
			LimparImagem();

			return;
		}

		h1.criarTela36390(Scecompr_2.getcod_empresa(),
				Scecompr_2.getos_numero(), CodigoFornecedor, Razao);
	}
	
	/**
	 * Same guard. Opens JFin36490 with the same four keys: company, request, supplier code and
	 * supplier name.
	 */
	public void criarTelaListaFornecedorProduto(int CodigoFornecedor,String Razao) {

		JFin36490 h1 = new JFin36490();
		int i = Scecompr_2.getRetornoBancoScecompr();

		if (i == 0) {
			JOptionPane.showMessageDialog(null,
					"Informe Número da Solicitação", "Operador",
					JOptionPane.ERROR_MESSAGE);
			LimparImagem();

			return;
		}

		h1.criarTela36490(Scecompr_2.getcod_empresa(),
				Scecompr_2.getos_numero(), CodigoFornecedor, Razao);
	}
	
	

	/**
	 * Builds and shows the whole window with absolute positioning and wires every listener to this
	 * instance. It finishes in entry mode with cleared fields and focus requested on the request
	 * number. Call it once before any static grid method, because it creates the table models and
	 * scroll panes those methods use.
	 */
	public void criarTela64000() {

		// configuracoes
		f.setSize(700, 550);
		f.setLocation(150, 200);
		f.setTitle("JFin64000 - Cotação de Produtos");
		f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		f.setResizable(false);

		// deixar no centro

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the fixed 700x550 window. For example, on a 1366x768 screen x = (1366-700)/2 =
		// 333 and y = (768-550)/2 = 109; these values replace the earlier setLocation(150, 200).
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		// This local panel shadows the field pl, and every component below is added to the local
		// one.
		JPanel pl = new JPanel();

		// With a null layout, each component needs an explicit setBounds call, or it keeps a zero
		// size and cannot be seen.
		pl.setLayout(null);

		// Icons are loaded from the classpath. If an image is missing, getResource returns null,
		// the ImageIcon constructor throws, and building the window stops.
		jButton1.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/primeiro.png")));
		jButton2.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/anterior.png")));
		jButton3.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/proximo.png")));
		jButton4.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/ultimo.png")));

		jButton8.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/excluir.png")));
		jButton12.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/limpar_tudo.png")));

		// The tooltips name the F-keys handled in keyPressed. Those keys only act while focus is
		// in a component that registered this key listener.
		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9 ");

		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");

		// interpretador do click
		jButton1.addActionListener(this); // primeiro
		jButton2.addActionListener(this); // anterior
		jButton3.addActionListener(this); // próximo
		jButton4.addActionListener(this); // último

		jButton8.addActionListener(this); // salvar
		jButton9.addActionListener(this); // excluir
		jButton12.addActionListener(this); // limpar tudo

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

		// os_numero

		JLabel lblos_numero = new JLabel("Solicitação");
		lblos_numero.setBounds(10, 50, 120, 20);
		lblos_numero.setForeground(new Color(26, 32, 183));
		pl.add(lblos_numero);

		Formos_numero.setBounds(30, 70, 70, 20);
		pl.add(Formos_numero);

		lblos_numero.setFont(new Font("Dialog", Font.ITALIC, 12));

		// Input rules for the request number come from Validacao.getDocumento, which replaces the
		// field's document.
		Formos_numero.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 12, 1));
		Formos_numero.setVisible(true);
		Formos_numero.addMouseListener(this);
		Formos_numero.addKeyListener(this);
		Formos_numero.setHorizontalAlignment(SwingConstants.RIGHT);
		// keyPressed compares this name to route navigation and Enter to request searches.
		Formos_numero.setName("os_numero");

		Formos_numero.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {

			}
		});

		// When the field is left holding text, the key is built by CampointeiroChave and searched
		// with mode 4. On a hit, the screen is filled and the key fields are locked. On a miss
		// nothing changes, so the typed number stays open for insertion. Text that is not a number
		// makes parseInt throw inside CampointeiroChave.
		Formos_numero.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formos_numero.getText();
				if (Formnulo.length() == 0) {
				} else {
					CampointeiroChave();
					Scecompr_2.BuscarScecompr(4);
					int i = Scecompr_2.getRetornoBancoScecompr();
					if (i == 1) {
						buscar();
						DesativaFormScecompr();

					}
				}

			}
		});

		// codigo da empresa

		JLabel lblcod_empresa = new JLabel("Unidade");
		lblcod_empresa.setBounds(120, 50, 90, 20);
		pl.add(lblcod_empresa);
		lblcod_empresa.setForeground(new Color(26, 32, 183));
		pl.add(Formcod_empresa);

		lblcod_empresa.setFont(new Font("Dialog", Font.ITALIC, 12));

		Formcod_empresa.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 6, 1));
		Formcod_empresa.setBounds(110, 70, 60, 20);
		Formcod_empresa.addKeyListener(this);
		Formcod_empresa.setVisible(true);
		Formcod_empresa.addMouseListener(this);
		Formcod_empresa.setHorizontalAlignment(SwingConstants.RIGHT);
		// keyPressed compares this name to route navigation and Enter to unit searches.
		Formcod_empresa.setName("codigoempresa");

		Formcod_empresa.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				String Formnulo = Formcod_empresa.getText();
				if (Formnulo.length() == 0) {
				} else {

				}
			}
		});

		// When the field is left holding text, the unit is looked up. On a hit, its name and
		// normalised code are shown and the unit fields are locked; on a miss they stay editable.
		Formcod_empresa.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcod_empresa.getText();

				if (Formnulo.length() == 0) {
				} else {
					CampointeiroChaveEmpresa();
					Sceemp.BuscarSceemp();
					int i = Sceemp.getRetornoBancoSceemp();
					if (i == 1) {
						buscarEmpresaArquivo();
						DesativaFormEmpresa();

					}
				}
			}
		});

		// razao social

		JLabel lblrazaoempresa = new JLabel("Razão");
		lblrazaoempresa.setBounds(200, 50, 90, 20);
		lblrazaoempresa.setForeground(new Color(26, 32, 183));
		pl.add(lblrazaoempresa);

		Formrazaoempresa.setBounds(200, 70, 370, 20);
		pl.add(Formrazaoempresa);

		lblrazaoempresa.setFont(new Font("Dialog", Font.ITALIC, 12));

		// Same document factory as the other fields, with a limit parameter of 50 and a mode
		// parameter of 0.
		Formrazaoempresa.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 50, 0));
		Formrazaoempresa.setVisible(true);
		Formrazaoempresa.addMouseListener(this);

		// data_venda

		JLabel lbldata_venda = new JLabel("Solicitação");
		lbldata_venda.setBounds(580, 50, 90, 20);
		lbldata_venda.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_venda);

		// Its value is reset to Validacao.data_hoje_usuario by LimparImagem.
		Formdata_venda.setBounds(580, 70, 80, 20);

		pl.add(Formdata_venda);

		lbldata_venda.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formdata_venda.setVisible(true);
		Formdata_venda.addMouseListener(this);

		// f_recurso

		JLabel lblf_recurso = new JLabel("Tipo:");
		lblf_recurso.setBounds(480, 20, 100, 20);
		lblf_recurso.setVisible(true);

		lblf_recurso.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblf_recurso.setForeground(new Color(26, 32, 183));
		pl.add(lblf_recurso);

		// Kept non-editable. Only atualiza_combo_fr switches it to editable, and only for a moment
		// while it sets the selection.
		Formf_recurso.setBounds(520, 20, 140, 20);
		Formf_recurso.setVisible(true);
		Formf_recurso.addMouseListener(this);
		pl.add(Formf_recurso);

		// create the jtabbedpane
		jTabbedPane1 = new JTabbedPane();
		jTabbedPane1.setVisible(true);
		jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
		jTabbedPane1.setBounds(10, 110, 670, 280);
		jTabbedPane1.setForeground(new Color(26, 32, 183));
		jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));
		ImageIcon icon = null;
		pl.add(jTabbedPane1);

		JComponent tabpage0 = makeTextPanel("");
		jTabbedPane1.addTab("Produtos", icon, tabpage0, "Produtos");
		jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);
		tabpage0.setLayout(null);

		JComponent tabpage1 = makeTextPanel("");
		jTabbedPane1.addTab("Fornecedores", icon, tabpage1, "Fornecedores");
		jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);
		tabpage1.setLayout(null);
		// configuraçao observação

		JLabel lblobservacao = new JLabel("Observação");
		lblobservacao.setBounds(10, 390, 90, 20);
		lblobservacao.setForeground(new Color(26, 32, 183));
		lblobservacao.setFont(new Font("Dialog", Font.ITALIC, 12));
		pl.add(lblobservacao);

		Formobservacao.setVisible(true);
		Formobservacao.setEditable(true);
		Formobservacao.addMouseListener(this);
		Formobservacao.setLineWrap(true); // Quebra de linha
		Formobservacao.setWrapStyleWord(true); // Quebra linha por palavra

		jScrollPane1.setVisible(true);
		jScrollPane1.setBounds(10, 410, 650, 70);
		jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollPane1);

		

		// Column order must match the five values MontagridSceMov adds to each row: counter,
		// product code, description, quantity, unit.
		linhas2 = new Vector();

		colunas2 = new Vector();

		// cabeçalho padrão
		colunas2.add("Item");
		colunas2.add("Produto");
		colunas2.add("Descrição");
		colunas2.add("Quantidade");
		colunas2.add("Unidade");

		// adiciona a informação ao modelo padrao para tabela
		TableModelEstoque = new DefaultTableModel(linhas2, colunas2);

		// intanciando a tabela
		jTable1Estoque = new JTable(TableModelEstoque);
		jTable1Estoque.setVisible(true);

		// retira redimencionamento das colunas
		jTable1Estoque.getTableHeader().setReorderingAllowed(false);
		jTable1Estoque.getTableHeader().setResizingAllowed(false);
		jTable1Estoque.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable1Estoque.setForeground(Color.black);

		// define o tipo de seleçao "SINGLE" somente uma linha ou "MULTIPLE_INTERVAL_SELECTION" intervalos
		jTable1Estoque.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// cor do grid da tabela
		jTable1Estoque.setGridColor(Color.lightGray);

		// exibe as linhas horizontais, verticais, linha sem cor padrao
		jTable1Estoque.setShowHorizontalLines(true);
		jTable1Estoque.setShowVerticalLines(true);

		// habilitando ou desabilitando a tabela
		jTable1Estoque.setEnabled(true);

		// define o modo como as larguras das colunas são ajustadas quando a larguras da coluna
		// sofreram mudanças. Pode ser definido como AUTO_RESIZE_ALL_COLUMNS (todas largura da
		// coluna mudadas), AUTO_RESIZE_LAST_COLUMN (ultima coluna a mudar), AUTO_RESIZE_OFF
		// (nenhuma coluna mudada)
		// AUTO_RESIZE_NEXT_COLUMN (somente uma coluna tera a largura mudada)
		jTable1Estoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// configuração larguras coluna

		jTable1Estoque.getColumnModel().getColumn(0).setPreferredWidth(40);
		jTable1Estoque.getColumnModel().getColumn(1).setPreferredWidth(90);
		jTable1Estoque.getColumnModel().getColumn(2).setPreferredWidth(350);
		jTable1Estoque.getColumnModel().getColumn(3).setPreferredWidth(80);
		jTable1Estoque.getColumnModel().getColumn(4).setPreferredWidth(70);

		jScrollPane6 = new JScrollPane(jTable1Estoque);
		jScrollPane6.setVisible(true);
		jScrollPane6.setBounds(10, 10, 650, 210);
		jScrollPane6.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane6.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		
		tabpage0.add(jScrollPane6);


		
		
		// Column order must match the five values MontagridFornecedores adds to each row.
		linhasFornecedores = new Vector();

		colunasFornecedores = new Vector();

		// cabeçalho padrão
		colunasFornecedores.add("Fornecedor");
		colunasFornecedores.add("Razão Social");
		colunasFornecedores.add("Telefone");
		colunasFornecedores.add("Fax");
		colunasFornecedores.add("Cidade");


		// adiciona a informação ao modelo padrao para tabela
		TableModelFornecedores = new DefaultTableModel(linhasFornecedores, colunasFornecedores);

		// intanciando a tabela
		jTableFornecedores = new JTable(TableModelFornecedores);
		jTableFornecedores.setVisible(true);

		// retira redimencionamento das colunas
		jTableFornecedores.getTableHeader().setReorderingAllowed(false);
		jTableFornecedores.getTableHeader().setResizingAllowed(false);
		jTableFornecedores.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableFornecedores.setForeground(Color.black);

		// define o tipo de seleçao "SINGLE" somente uma linha ou "MULTIPLE_INTERVAL_SELECTION" intervalos
		jTableFornecedores.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// cor do grid da tabela
		jTableFornecedores.setGridColor(Color.lightGray);

		// exibe as linhas horizontais, verticais, linha sem cor padrao
		jTableFornecedores.setShowHorizontalLines(true);
		jTableFornecedores.setShowVerticalLines(true);

		// habilitando ou desabilitando a tabela
		jTableFornecedores.setEnabled(true);

		// define o modo como as larguras das colunas são ajustadas quando a larguras da coluna
		// sofreram mudanças. Pode ser definido como AUTO_RESIZE_ALL_COLUMNS (todas largura da
		// coluna mudadas), AUTO_RESIZE_LAST_COLUMN (ultima coluna a mudar), AUTO_RESIZE_OFF
		// (nenhuma coluna mudada)
		// AUTO_RESIZE_NEXT_COLUMN (somente uma coluna tera a largura mudada)
		jTableFornecedores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// configuração larguras coluna

		jTableFornecedores.setFont(new Font("Dialog", Font.PLAIN, 11));
		// Widths add up to 90+300+90+90+170 = 740, wider than the 645-pixel pane, so this grid
		// scrolls horizontally.
		jTableFornecedores.getColumnModel().getColumn(0).setPreferredWidth(90);
		jTableFornecedores.getColumnModel().getColumn(1).setPreferredWidth(300);
		jTableFornecedores.getColumnModel().getColumn(2).setPreferredWidth(90);
		jTableFornecedores.getColumnModel().getColumn(3).setPreferredWidth(90);
		jTableFornecedores.getColumnModel().getColumn(4).setPreferredWidth(170);

		jScrollPaneFornecedores = new JScrollPane(jTableFornecedores);
		jScrollPaneFornecedores.setVisible(true);
		jScrollPaneFornecedores.setBounds(10, 10, 645, 210);
		jScrollPaneFornecedores.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPaneFornecedores.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		
		tabpage1.add(jScrollPaneFornecedores);
		
		
	
		
		// botões
		
		jButtonInserirFornecedor.setBounds(20, 230, 150, 15);
		jButtonInserirFornecedor.setVisible(true);
		jButtonInserirFornecedor.addActionListener(this);
		jButtonInserirFornecedor.setForeground(new Color(200, 133, 50));
		tabpage1.add(jButtonInserirFornecedor);
		
		jButtonInserirFornecedorProduto.setBounds(210, 230, 190, 15);
		jButtonInserirFornecedorProduto.setVisible(true);
		jButtonInserirFornecedorProduto.addActionListener(this);
		jButtonInserirFornecedorProduto.setForeground(new Color(200, 133, 50));
		tabpage1.add(jButtonInserirFornecedorProduto);
		
		jButtonCotacaoFornecedorProduto.setBounds(420, 230, 190, 15);
		jButtonCotacaoFornecedorProduto.setVisible(true);
		jButtonCotacaoFornecedorProduto.addActionListener(this);
		jButtonCotacaoFornecedorProduto.setForeground(new Color(200, 133, 50));
		tabpage1.add(jButtonCotacaoFornecedorProduto);
		
	
		// Column order must match MontagridResumida. The Solicitação Fornecedor action reads
		// column 0 back as the type group code.
		linhas = new Vector();

		colunas = new Vector();

		// cabeçalho padrão
		colunas.add("Codigo");
		colunas.add("Classificação");
		colunas.add("Itens");

		// adiciona a informação ao modelo padrao para tabela
		TableModel1 = new DefaultTableModel(linhas, colunas);

		// intanciando a tabela
		jTable1duplicata = new JTable(TableModel1);
		jTable1duplicata.setVisible(true);

		// retira redimencionamento das colunas
		jTable1duplicata.getTableHeader().setReorderingAllowed(false);
		jTable1duplicata.getTableHeader().setResizingAllowed(false);
		jTable1duplicata.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable1duplicata.setForeground(Color.black);

		// define o tipo de seleçao "SINGLE" somente uma linha ou "MULTIPLE_INTERVAL_SELECTION" intervalos
		jTable1duplicata.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTable1duplicata.setFont(new Font("Dialog", Font.PLAIN, 11));
		// cor do grid da tabela
		jTable1duplicata.setGridColor(Color.lightGray);

		// exibe as linhas horizontais, verticais, linha sem cor padrao
		jTable1duplicata.setShowHorizontalLines(true);
		jTable1duplicata.setShowVerticalLines(true);

		// habilitando ou desabilitando a tabela
		jTable1duplicata.setEnabled(true);

		// define o modo como as larguras das colunas são ajustadas quando a larguras da coluna
		// sofreram mudanças. Pode ser definido como AUTO_RESIZE_ALL_COLUMNS (todas largura da
		// coluna mudadas), AUTO_RESIZE_LAST_COLUMN (ultima coluna a mudar), AUTO_RESIZE_OFF
		// (nenhuma coluna mudada)
		// AUTO_RESIZE_NEXT_COLUMN (somente uma coluna tera a largura mudada)
		jTable1duplicata.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// configuração larguras coluna


		jTable1duplicata.getColumnModel().getColumn(0).setPreferredWidth(80);
		// Widths 80+310+80 = 470 fit within the 480-pixel pane.
		jTable1duplicata.getColumnModel().getColumn(1).setPreferredWidth(310);
		jTable1duplicata.getColumnModel().getColumn(2).setPreferredWidth(80);
		jTable1duplicata.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {

			}
		});

		jTable1duplicata.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {

			}

		});

		
		jScrollPane5 = new JScrollPane(jTable1duplicata);
		// Starts hidden. Resumo shows it and hides the product pane, and LimparImagem reverses
		// that.
		jScrollPane5.setVisible(false);
		jScrollPane5.setBounds(100, 10, 480, 210);
		jScrollPane5.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane5.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		tabpage0.add(jScrollPane5, null);

		// botões

		jButtonInserirEstoque.setBounds(20, 490, 150, 15);
		jButtonInserirEstoque.setVisible(true);
		jButtonInserirEstoque.addActionListener(this);
		jButtonInserirEstoque.setForeground(new Color(200, 133, 50));
		pl.add(jButtonInserirEstoque);

		jButtonEmitirGuia.setBounds(190, 490, 120, 15);
		jButtonEmitirGuia.setVisible(true);
		jButtonEmitirGuia.addActionListener(this);
		jButtonEmitirGuia.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmitirGuia);

		jButtonResumoGuia.setBounds(370, 490, 110, 15);
		jButtonResumoGuia.setVisible(true);
		jButtonResumoGuia.addActionListener(this);
		jButtonResumoGuia.setForeground(new Color(200, 133, 50));
		pl.add(jButtonResumoGuia);

		jButtonResumoFornecedor.setBounds(490, 490, 180, 15);
		jButtonResumoFornecedor.setVisible(true);
		jButtonResumoFornecedor.addActionListener(this);
		jButtonResumoFornecedor.setForeground(new Color(200, 133, 50));
		pl.add(jButtonResumoFornecedor);

		// JFrame.add forwards to the content pane, so both calls target the same container and the
		// panel ends up there once.
		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);

		// Leaves the window in entry mode: key fields editable, buffer and grids cleared, focus
		// requested on the request number.
		HabilitaFormScecompr();
		LimparImagem();
		Formos_numero.requestFocus();
	}

	/**
	 * Copies only the unit name. The caller must have loaded Sceemp first, as buscar does just
	 * before calling it.
	 */
	static void buscarEmpresa() {

		Formrazaoempresa.setText(Sceemp.getrazao());

	}

	/**
	 * Turns a stored code into its display text with TabelaDisplay in direction 1 and selects it.
	 * A non-editable JComboBox ignores setSelectedItem for values that are not in its list, so
	 * editing is switched on around the call.
	 */
	public static void atualiza_combo_fr(String valor) {
		String pega = Scecompr.TabelaDisplay(valor.trim(), "fr", 1);
		Formf_recurso.setEditable(true);
		Formf_recurso.setSelectedItem(pega);
		Formf_recurso.setEditable(false);

	}

	/**
	 * Reverse of atualiza_combo_fr: turns the displayed text into the stored code with direction
	 * 0. A null selected item, or a null lookup result, throws NullPointerException at trim.
	 */
	public static String inserir_banco_fr() {
		String pegar = (String) Formf_recurso.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Scecompr.TabelaDisplay(pegar, "fr", 0);
		pega = pega.trim();
		return pega;
	}

	/**
	 * Shows the name and the code of whatever record Sceemp now holds. Because the code is
	 * rewritten with Integer.toString, a typed "007" is redisplayed as "7".
	 */
	void buscarEmpresaArquivo() {

		Formrazaoempresa.setText(Sceemp.getrazao());
		String str = "";
		str = Integer.toString(Sceemp.getcodigo_empresa());
		Formcod_empresa.setText(str);

	}
	
	
	/**
	 * Pushes the buffer into the fields. It then loads Sceemp from the request's unit code before
	 * buscarEmpresa, so the displayed name belongs to this request's unit. Last, it rebuilds the
	 * product grid, the summary grid and the supplier grid. It does not check the search flag, so
	 * it shows whatever the buffer holds.
	 */
	static void buscar() {

		String str = "";

		str = Integer.toString(Scecompr_2.getcod_empresa());
		Formcod_empresa.setText(str);

		str = Integer.toString(Scecompr_2.getos_numero());
		Formos_numero.setText(str);

		Formdata_venda.setValue(Scecompr_2.getdata_emissao());

		str = Scecompr_2.getobservacao();
		Formobservacao.setText(str);

		Sceemp.setcodigo_empresa(Scecompr_2.getcod_empresa());
		Sceemp.BuscarSceemp();

		buscarEmpresa();
		MontaRelacionamentoGrid();
		MontagridFornecedores(Scecompr_2.getos_numero());

	}

	// Limpar dados do programa
	void LimparImagem() {

		Formcod_empresa.removeKeyListener(this);

		Formrazao.removeKeyListener(this);
		Formrazao.setText("");
		Formrazaoempresa.setText("");
		Formcod_empresa.setText("");
		Formnossonumero.setText("");
		Formos_numero.setText("");

		Formdata_venda.setValue(Validacao.data_hoje_usuario);

		Formobservacao.setText("");
		Scecompr_2.LimpaVariavelScecompr();
		Formos_numero.requestFocus();
		// The combo is not editable at this point, so this text is selected only if it is one of
		// the Scecompr.fr items.
		Formf_recurso.setSelectedItem("Solicitação Compra");

		TableModel1.setRowCount(0);
		TableModelEstoque.setRowCount(0);
		TableModelFornecedores.setRowCount(0);

		jScrollPane6.setVisible(true);

		jScrollPane5.setVisible(false);
		jButtonResumoFornecedor.setEnabled(false);
		jTabbedPane1.getModel().setSelectedIndex(0);

	}

	/*
	 * passa os valores dos itens na tela para o arquivo
	 * 
	 * NAO ESTA VALIDANDO DADOS
	 * 
	 */
	void AtualizarTelaBuffer() {

		String Formnulo = "";

		Formnulo = Formcod_empresa.getText();
		if (Formnulo.length() == 0) {
			Scecompr_2.setcod_empresa(0);
		} else {
			int i = Integer.parseInt(Formcod_empresa.getText());
			Scecompr_2.setcod_empresa(i);
		}

		Formnulo = Formos_numero.getText();
		if (Formnulo.length() == 0) {
			Scecompr_2.setos_numero(0);
		} else {
			int i = Integer.parseInt(Formos_numero.getText());
			Scecompr_2.setos_numero(i);
		}

		Scecompr_2.setdata_emissao((Date) Formdata_venda.getValue(), 0);

		Scecompr_2.setdata_entrega((Date) Formdata_venda.getValue(), 0);

		Scecompr_2.setobservacao(Formobservacao.getText());

		// 70 = indice solicitacao compra
		Scecompr_2.setemitida("N");
		Scecompr_2.settipo("70");

	}

	// HabilitaFormScecompr os campos para entrada de dados
	void HabilitaFormScecompr() {

		Formcod_empresa.addKeyListener(this);
		Formrazao.addKeyListener(this);
		Formcod_empresa.setEditable(true);
		Formrazao.setEditable(true);
		Formrazaoempresa.setEditable(true);
		Formnossonumero.setEditable(false);
		Formos_numero.setEditable(true);
		Formf_recurso.setEditable(false);
		
		
	}

	// Desativa os campos para navegação de dados
	void DesativaFormScecompr() {
		Formcod_empresa.removeKeyListener(this);
		Formrazao.removeKeyListener(this);

		Formcod_empresa.setEditable(false);
		Formrazaoempresa.setEditable(false);
		Formrazao.setEditable(false);
		Formos_numero.setEditable(false);
		Formrazao.setEditable(false);
		Formobservacao.setEditable(true);

	}

	// DesativaFormEmpresa os campos da empresa para navegação de dados
	void DesativaFormEmpresa() {
		Formcod_empresa.removeKeyListener(this);
		Formrazao.removeKeyListener(this);

		Formcod_empresa.setEditable(false);
		Formrazaoempresa.setEditable(false);

	}

	// validar dados de digitacao da tela
	public int ValidarDD() {

		int retornoValidacao = 0;

		retornoValidacao = 0;

		retornoValidacao = Scecompr_2.verificacod_empresa(0);
		if (retornoValidacao == 1) {

			return (retornoValidacao);
		}

		retornoValidacao = 0;
		retornoValidacao = Scecompr_2.verificatipo(0);
		if (retornoValidacao == 1) {

			return (retornoValidacao);
		}

		return (retornoValidacao);
	}

	// monta os grids de produtos e do resumo por tipo
	static void MontaRelacionamentoGrid() {

		TableModelEstoque.setRowCount(0);
		MontagridSceMov(Scecompr_2.getos_numero());
		MontagridResumida();

	}

	/**
	 * Lists the suppliers that have quotation rows for the given request, joined to the supplier
	 * table and ordered by name. Each row holds the integer code, the trimmed name, two phones
	 * formatted by Mascara.FONE, and the trimmed city. The model is cleared first, so repeated
	 * calls do not stack rows.
	 */
	public static void MontagridFornecedores(int CodigoCompra) {

		TableModelFornecedores.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";

		q = q + " select scefor.codigo , scefor.razao, fone1 , fone2 ,cidade ";
		q = q + " from  scecotacao  ";
		q = q + " INNER JOIN scefor  ON  (scefor.codigo   = scecotacao.fornecedor )   ";
		q = q + " where scecotacao.compra_nr='" + CodigoCompra + "'";
		q = q + " order by scefor.razao ";

		try {
			Statement st = con.createStatement();

			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {
				Vector linhagrid3 = new Vector();

				linhagrid3.addElement(rs.getInt(1));
				// A null name or city throws at trim. The generic catch shows the dialog, and rows
				// already added stay in the grid.
				linhagrid3.addElement(rs.getString(2).trim());
				linhagrid3.addElement((Mascara.FONE.mascarar_fone(rs.getString(3))));
				linhagrid3.addElement((Mascara.FONE.mascarar_fone(rs.getString(4))));
				linhagrid3.addElement(rs.getString(5).trim());

				TableModelFornecedores.addRow(linhagrid3);
			}
			TableModelFornecedores.fireTableDataChanged();
			st.close();
			con.close();

			rs.close();

		} catch (SQLException e1) {
			JOptionPane
					.showMessageDialog(
							null,
							"Scenota Resumo Materiais - Erro 12 ! \n" + e1.getMessage(),
							"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane
					.showMessageDialog(
							null,
							"Scenota Resumo Materiais- Erro 12 ! \n" + e2.getMessage(),
							"Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Lists the item lines of the given request with each product's description and unit, ordered
	 * by product code. The Item column shows a running counter (1, 2, 3…) in result order,
	 * formatted to width 3 by Validacao.preencheZerosEsquerda, instead of ordem_nr. Quantities
	 * stay BigDecimal, so they show unrounded.
	 */
	public static void MontagridSceMov(int os_numero) {

		TableModelEstoque.setRowCount(0);
		Connection con = Conexao.obterConexao();
		int nr_item = 0;
		String q = "";

		q = q
				+ " select ordem_nr ,scecompe.codigo_produto, scemat.desc_01, scecompe.quantidade , scemat.unidade   ";
		q = q + " from scecompe ";

		q = q
				+ " INNER JOIN scemat ON  scecompe.codigo_produto = scemat.cod_produto";
		q = q + " where os_numero='" + os_numero + "'";

		q = q + " order by scecompe.codigo_produto ";

		try {
			Statement st = con.createStatement();

			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {
				Vector linhagrid2 = new Vector();

				nr_item = nr_item + 1;

				linhagrid2.addElement(Validacao.preencheZerosEsquerda(nr_item,
						3)); // nr_item

				linhagrid2.addElement(rs.getString(2)); // codigo do produto
				linhagrid2.addElement(rs.getString(3)); // desc_01
				linhagrid2.addElement(rs.getBigDecimal(4)); // quantidade
				linhagrid2.addElement(rs.getString(5).trim()); // unidade

				TableModelEstoque.addRow(linhagrid2);
			}
			TableModelEstoque.fireTableDataChanged();
			st.close();
			con.close();

			rs.close();

		} catch (SQLException e5) {
			JOptionPane
					.showMessageDialog(
							null,
							"Scedupli - erro 5, falha na conexão ! \n"
									+ e5.getMessage(), "Operador",
							JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane
					.showMessageDialog(
							null,
							"Scedupli - erro 6, falha na conexão ! \n"
									+ e6.getMessage(), "Operador",
							JOptionPane.ERROR_MESSAGE);
		}

	}

	// monta a quantidade de itens por tipo
	public static void MontagridResumida() {

		TableModel1.setRowCount(0);
		Connection con = Conexao.obterConexao();
		int nr_item = 0;
		String q = "";
		q = q
				+ " select scetipo.codigo_contabil, scetipo.tipo,    ";
		q = q
				+ "  count(*) ";
		q = q + " from scecompe  ";

		q = q
				+ " INNER JOIN scemat  ON  scecompe.codigo_produto = scemat.cod_produto";
		q = q
				+ " INNER JOIN scetipo ON   scetipo.codigo_contabil = scemat.tabelatipo";
		q = q + " where os_numero='" + Scecompr_2.getos_numero() + "'";
		q = q
				+ " group by scetipo.codigo_contabil,scetipo.tipo  ";
		q = q + " order by scetipo.codigo_contabil   ";

		try {
			Statement st = con.createStatement();

			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {
				Vector linhagrid2 = new Vector();

				linhagrid2.addElement(rs.getInt(1)); // codigo

				linhagrid2.addElement(rs.getString(2)); // tipo de classificação
				linhagrid2.addElement(rs.getInt(3)); // quantidade de itens

				TableModel1.addRow(linhagrid2);
			}
			TableModel1.fireTableDataChanged();

			st.close();
			con.close();

			rs.close();

		} catch (SQLException e5) {
			JOptionPane
					.showMessageDialog(
							null,
							"Compras - erro 5, falha na conexão ! \n"
									+ e5.getMessage(), "Operador",
							JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane
					.showMessageDialog(
							null,
							"Compras - erro 6, falha na conexão ! \n"
									+ e6.getMessage(), "Operador",
							JOptionPane.ERROR_MESSAGE);
		}

	}

	// campo chave passado para a pesquisa de empresa

	void CampointeiroChaveEmpresa() {

		String Formnulo = "";
		Formnulo = Formcod_empresa.getText();
		if (Formnulo.length() == 0) {
			Sceemp.setcodigo_empresa(0);
		} else {
			int i = Integer.parseInt(Formcod_empresa.getText());
			Sceemp.setcodigo_empresa(i);
		}

	}

	// campo chave passado para a pesquisa da solicitação de compra
	// indice 70
	static void CampointeiroChave() {

		String Formnulo = "";
		Scecompr_2.settipo("70");

		Scecompr_2.setCodigoUnidadePesquisa(99);

		Formnulo = Formos_numero.getText();
		if (Formnulo.length() == 0) {
			Scecompr_2.setos_numero(0);
		} else {
			int i = Integer.parseInt(Formos_numero.getText());

			Scecompr_2.setos_numero(i);
		}

	}

	/**
	 * Prints the items of the current request, grouped by type, through
	 * relatorios/JFin90652.jasper loaded from the classpath. With "ESPECIFICO" the query is
	 * limited to the group QualGrupo; any other text, such as "Geral", prints every group. The
	 * company parameters come from accounting record 1, BAIRRO is always empty, and the unit name
	 * comes from Sceemp.
	 */
	void RelatorioGuia(String TipoRelatorio, int QualGrupo) {

		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();

		// dados da empresa do contais

		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String mes = "";
		String nome = "";

		// A null value from any Conta000 getter throws NullPointerException at trim, before the
		// query is even built.
		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();

		String q = "";

		q = q
				+ " select scetipo.codigo_contabil, scetipo.tipo , ordem_nr ,scemat.cod_produto,  ";
		q = q + " scemat.desc_01, scecompe.quantidade ";
		q = q + " from scecompe  ";

		q = q
				+ " INNER JOIN scemat  ON  scecompe.codigo_produto = scemat.cod_produto";
		q = q
				+ " INNER JOIN scetipo ON   scetipo.codigo_contabil = scemat.tabelatipo";
		q = q + " where os_numero='" + Scecompr_2.getos_numero() + "'";

		if (TipoRelatorio.equals("ESPECIFICO")) {
			q = q + " and scetipo.codigo_contabil =  '" + QualGrupo + "'";
		}

		q = q
				+ " order by scetipo.codigo_contabil ,scecompe.codigo_produto ";

		// instancia ResultSet preenche com query
		ResultSet rs13 = Conexao.execSQL(q);
		// The data source reads the result set while fillReport runs, so the result set has to
		// stay open until filling finishes.
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

		// Carrega o relatorio
		String arquivo13 = "relatorios/JFin90652.jasper";
		InputStream is13 = this.getClass().getClassLoader()
				.getResourceAsStream(arquivo13);

		String usuario1 = "";

		HashMap parametros13 = new HashMap();

		parametros13.put("USUARIO", Validacao.getUsuario());
		parametros13.put("CGC", cgc1);
		parametros13.put("RAZAO", razao1);
		parametros13.put("ENDERECO", endereco1);
		parametros13.put("CIDADE", cidade1);
		parametros13.put("CEP", cep1);
		parametros13.put("BAIRRO", bairro1);
		parametros13.put("UF", uf1);
		parametros13.put("NOME_UNIDADE", Sceemp.getrazao());
		parametros13.put("GUIA", Scecompr_2.getos_numero());
		parametros13.put("DATA_MOV", Scecompr_2.getdata_emissao());


		JasperPrint jasperPrint13 = null;

		try {
			// preenche o jasper com resultset e parametros
			jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,
					jrRS13);
		} catch (JRException e1) {
			JOptionPane.showMessageDialog(null, "JFin11007 - Erro 1 ! \n"
					+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JFin11007 - Erro 2 ! \n"
					+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		try {
			// finaliza os objetos de conexao
			rs13.close();
			// Closing happens after the fill, because closing earlier would leave the data source
			// with no rows to read.
			Conexao.encerra();
		} catch (SQLException e) {

			e.printStackTrace();
		}
		// mostra o relatorio no jasperview
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);

	}

	// recebe o valor das teclas pressionadas
	@Override
	public void keyTyped(KeyEvent e) {

	}

	/**
	 * F2 runs the same save as jButton8. F5, F6, F7, F8, F9, F3 and Enter form one else-if chain.
	 * F2 sits outside that chain, but no later branch matches F2. The navigation keys and Enter
	 * act on the unit or the request depending on the name of the focused component.
	 */
	@Override
	public void keyPressed(KeyEvent e) {

		// pressionando a tecla F2 para salvar os dados

		int tecla = e.getKeyCode();

		// The save branch depends on the flag left by the last search: 0 asks to confirm
		// insertion, then inserts and reloads with mode 4 so the screen shows the stored record
		// and locks its keys. Any other value asks to confirm and then updates.
		if (tecla == KeyEvent.VK_F2) {
			// altera todos os campos para dominio do programa
			AtualizarTelaBuffer(); // atualiza buffer
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				int i = Scecompr_2.getRetornoBancoScecompr();
				if (i == 0) {
					// condicao ValidaSINEDKeybuscar ou inserir dados

					final Object[] options = { "Sim", "Não" };
					int fecha = 0;

					// showOptionDialog returns the index of the chosen option: 0 for "Sim", 1 for
					// "Não", and -1 if the dialog is closed. Only 0 proceeds.
					fecha = JOptionPane.showOptionDialog(null,
							"Confirma inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);

					if (fecha == 0) {
						AtualizarTelaBuffer(); // atualiza buffer

						Scecompr_2.IncluirScecompr(4); // inclui registro

						Scecompr_2.BuscarScecompr(4); // coloca nas variaveis reais

						buscar(); // busca dados

						DesativaFormScecompr();

					}
				} else {

					final Object[] options = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane.showOptionDialog(null,
							"Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);

					if (fecha == 0) {
						AtualizarTelaBuffer(); // atualiza buffer
						Scecompr_2.AlterarScecompr(4);

					}
				}

			}

		}

		if (tecla == KeyEvent.VK_F5) {
			HabilitaFormScecompr();
			LimparImagem();
			TableModelEstoque.setRowCount(0);

		} else

		if (tecla == KeyEvent.VK_F6) {

			Scecompr_2.BuscarScecompr(4);
			int i = Scecompr_2.getRetornoBancoScecompr();
			if (i == 1) {
				// condicao validadacao para excluir
				final Object[] options = { "Sim", "Não" };
				int fecha = 0;

				fecha = JOptionPane.showOptionDialog(null,
						"Confirma exclusão ?", "Operador",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options,
						options[0]);

				if (fecha == 0) {

					Scecompr_2.PodeExcluirCompras(); // pode excluir

					int podeexcluir = Scecompr_2.getRetornoBancoScecompr();
					if (podeexcluir == 0) {

						Scecompr_2.deleteScecompr(); // exclui registro

						LimparImagem();
						HabilitaFormScecompr();
					} else {
						// msg permissao
						JOptionPane.showMessageDialog(null,
								"Existe Produto Cadastrado", "Operador",
								JOptionPane.ERROR_MESSAGE);
					}

				} else {

					JOptionPane.showMessageDialog(null,
							" Movimento Cancelado ", "Operador",
							JOptionPane.ERROR_MESSAGE);
				}
			} else {

				JOptionPane.showMessageDialog(null,
						" Não Exise Registro Ativo ", "Operador",
						JOptionPane.ERROR_MESSAGE);
			}

		} else

		if (tecla == KeyEvent.VK_F7) {

			// Routes by component name. "codigoempresa" moves within the units, and "os_numero"
			// moves within the requests and then locks the keys.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoempresa")) {

				CampointeiroChaveEmpresa();
				Sceemp.BuscarMenorSceemp();
				buscarEmpresaArquivo();
			}

			if (nomeobjecto.equals("os_numero")) {

				CampointeiroChave();
				Scecompr_2.BuscarMenorScecompr(4);
				buscar();
				DesativaFormScecompr();
				return;
			}

		} else

		if (tecla == KeyEvent.VK_F8) {

			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();

			if (nomeobjecto.equals("codigoempresa")) {
				CampointeiroChaveEmpresa();
				Sceemp.BuscarMaiorSceemp();
				buscarEmpresaArquivo();
			}

			if (nomeobjecto.equals("os_numero")) {

				CampointeiroChave();
				Scecompr_2.BuscarMaiorScecompr(4);
				buscar();
				DesativaFormScecompr();
				return;
			}
		} else

		if (tecla == KeyEvent.VK_F9) {

			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();

			if (nomeobjecto.equals("codigoempresa")) {

				CampointeiroChaveEmpresa();
				Sceemp.FimarquivoSceemp();
				buscarEmpresaArquivo();
			}

			if (nomeobjecto.equals("os_numero")) {

				CampointeiroChave();
				Scecompr_2.FimarquivoScecompr(4);
				buscar();
				DesativaFormScecompr();
				return;
			}

		} else

		if (tecla == KeyEvent.VK_F3) {

			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();

			if (nomeobjecto.equals("codigoempresa")) {

				CampointeiroChaveEmpresa();
				Sceemp.InicioarquivoSceemp();
				buscarEmpresaArquivo();
			}

			if (nomeobjecto.equals("os_numero")) {

				CampointeiroChave();
				Scecompr_2.InicioarquivoScecompr(1);
				buscar();
				DesativaFormScecompr();
				return;
			}

		} else

		if (tecla == KeyEvent.VK_ENTER) {

			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();

			if (nomeobjecto.equals("codigoempresa")) {

				CampointeiroChaveEmpresa();
				Sceemp.BuscarSceemp();
				int i = Sceemp.getRetornoBancoSceemp();
				if (i == 1) {
					buscarEmpresaArquivo();
				}
			}

			// Enter on the request number searches with mode 1, whereas leaving the field searches
			// with mode 4. The screen is filled and locked only on a hit.
			if (nomeobjecto.equals("os_numero")) {

				CampointeiroChave();
				Scecompr_2.BuscarScecompr(1);
				int i = Scecompr_2.getRetornoBancoScecompr();
				if (i == 1) {
					buscar();
					DesativaFormScecompr();

				}
				return;
			}

		}

	}

	private BigDecimal valorfaturado001 = new BigDecimal(0.0);
	private BigDecimal valortotalfaturado = new BigDecimal(0.0);

	// recebe as açoes do botão

	@Override
	public void actionPerformed(ActionEvent e) {

		Object o = e.getSource();

		if (o == jButtonInserirEstoque) {

			// "N" means the request is still open. Any other value blocks the child screen with
			// "Movimento já Deferido".
			String podeexcluir = Scecompr_2.getdeferido();

			// verifica se esta deferido o movimento para alteração
			if (podeexcluir.equals("N")) {

				criarTelaMovimentoEstoque();
			} else {
				JOptionPane.showMessageDialog(null,
						" Movimento já Deferido  ", "Operador",
						JOptionPane.ERROR_MESSAGE);

			}

			return;
		}

		if (o == jButtonInserirFornecedor) {

			String podeexcluir = Scecompr_2.getdeferido();

			// verifica se esta deferido o movimento para alteração
			if (podeexcluir.equals("N")) {

				criarTelaMovimentoFornecedor();
			} else {
				JOptionPane.showMessageDialog(null,
						" Movimento já Deferido  ", "Operador",
						JOptionPane.ERROR_MESSAGE);

			}
			return;
		}
		
		
		if (o == jButtonInserirFornecedorProduto) {

			String podeexcluir = Scecompr_2.getdeferido();
			String razao; 
			
			
			// verifica se esta deferido o movimento para alteração
			if (podeexcluir.equals("N")) {

				int ver_linha = 0;

				// pega a linha
				ver_linha = jTableFornecedores.getSelectedRow();

				// se nao tiver linha igual a -1
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,
							"Selecione um Fornecedor", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				final Object[] options = { "Sim", "Não" };
				int fecha = 0;

				fecha = JOptionPane.showOptionDialog(null,
						"Deseja Inserir Cotação?", "Operador",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options,
						options[0]);
				if (fecha != 0) {
					JOptionPane.showMessageDialog(null,
							"Movimento Não Confirmado", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				// Column 0 holds the supplier code as an Integer, and toString followed by
				// parseInt recovers it (1234 → "1234" → 1234). osnumero1 carries this supplier
				// code into the child screen.
				Object objetoGridColuna1 = jTableFornecedores.getValueAt(
						jTableFornecedores.getSelectedRow(), 0);
				
				Object objetoGridColuna2 = jTableFornecedores.getValueAt(
						jTableFornecedores.getSelectedRow(), 1);

				String pegagrid1 = "";
				razao = "";

				pegagrid1 = objetoGridColuna1.toString();
				razao = objetoGridColuna2.toString().trim();

				int osnumero1 = Integer.parseInt(pegagrid1);
				
				
				criarTelaMovimentoFornecedorProduto(osnumero1,razao);
				
				
				
			} else {
				JOptionPane.showMessageDialog(null,
						" Movimento já Deferido  ", "Operador",
						JOptionPane.ERROR_MESSAGE);

			}
			return;
		}

		
		
		// Same checks as the quotation-insert branch, including the same confirmation text, but
		// opens the supplier's product list in JFin36490.
		if (o == jButtonCotacaoFornecedorProduto) {

			String podeexcluir = Scecompr_2.getdeferido();
			String razao; 
			
			
			// verifica se esta deferido o movimento para alteração
			if (podeexcluir.equals("N")) {

				int ver_linha = 0;

				// pega a linha
				ver_linha = jTableFornecedores.getSelectedRow();

				// se nao tiver linha igual a -1
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,
							"Selecione um Fornecedor", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				final Object[] options = { "Sim", "Não" };
				int fecha = 0;

				fecha = JOptionPane.showOptionDialog(null,
						"Deseja Inserir Cotação?", "Operador",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options,
						options[0]);
				if (fecha != 0) {
					JOptionPane.showMessageDialog(null,
							"Movimento Não Confirmado", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				Object objetoGridColuna1 = jTableFornecedores.getValueAt(
						jTableFornecedores.getSelectedRow(), 0);
				
				Object objetoGridColuna2 = jTableFornecedores.getValueAt(
						jTableFornecedores.getSelectedRow(), 1);

				String pegagrid1 = "";
				razao = "";

				pegagrid1 = objetoGridColuna1.toString();
				razao = objetoGridColuna2.toString().trim();

				int osnumero1 = Integer.parseInt(pegagrid1);
				
				
				criarTelaListaFornecedorProduto(osnumero1,razao);
				
				
				
			} else {
				JOptionPane.showMessageDialog(null,
						" Movimento já Deferido  ", "Operador",
						JOptionPane.ERROR_MESSAGE);

			}
			return;
		}

		// Prints every type group of the loaded request.
		if (o == jButtonEmitirGuia) {
			
			RelatorioGuia("Geral", 0);
			
			
		}

		// Reads the type code from column 0 of the selected summary row and prints only that
		// group. Because the button stays disabled until Resumo is pressed, the summary grid is
		// visible whenever this runs.
		if (o == jButtonResumoFornecedor) {
			int ver_linha = 0;

			// pega a linha
			ver_linha = jTable1duplicata.getSelectedRow();

			// se nao tiver linha igual a -1
			if (ver_linha < 0) {
				JOptionPane.showMessageDialog(null, "Selecione um Grupo",
						"Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}

			final Object[] options = { "Sim", "Não" };
			int fecha = 0;

			fecha = JOptionPane.showOptionDialog(null,
					"Confirma Solicitação?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, options, options[0]);
			if (fecha != 0) {
				JOptionPane.showMessageDialog(null,
						"Movimento Não Confirmado", "Operador",
						JOptionPane.ERROR_MESSAGE);
				return;
			}

			Object objetoGridColuna1 = jTable1duplicata.getValueAt(
					jTable1duplicata.getSelectedRow(), 0);

			String pegagrid1 = "";

			pegagrid1 = objetoGridColuna1.toString();

			int osnumero1 = Integer.parseInt(pegagrid1);
			
			RelatorioGuia("ESPECIFICO", osnumero1);

			

		}

		// Toggles the Produtos tab to the summary view. Only LimparImagem switches it back.
		if (o == jButtonResumoGuia) {

			jScrollPane5.setVisible(true);
			jScrollPane6.setVisible(false);
			jButtonResumoFornecedor.setEnabled(true);

			return;
		}

		// Unlike F6, this first copies the fields into the buffer and checks them with ValidarDD,
		// then searches with mode 0. Deletion still requires PodeExcluirCompras to leave the flag
		// at 0.
		if (o == jButton9) {
			// exclui os dados

			// altera todos os campos para dominio do programa
			AtualizarTelaBuffer(); // atualiza buffer
			int Keysave = ValidarDD();
			if (Keysave == 0) {

				Scecompr_2.BuscarScecompr(0);
				int i = Scecompr_2.getRetornoBancoScecompr();
				if (i == 1) {
					// condicao validadacao para excluir
					final Object[] options = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane.showOptionDialog(null,
							"Confirma exclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);

					if (fecha == 0) {

						Scecompr_2.PodeExcluirCompras(); // pode excluir

						int podeexcluir = Scecompr_2.getRetornoBancoScecompr();
						if (podeexcluir == 0) {

							Scecompr_2.deleteScecompr(); // exclui registro

							LimparImagem();
							HabilitaFormScecompr();
						} else {
							// msg permissao
							JOptionPane.showMessageDialog(null,
									"Existe Produto Cadastrado", "Operador",
									JOptionPane.ERROR_MESSAGE);
						}

					} else {

						JOptionPane.showMessageDialog(null,
								" Movimento Cancelado ", "Operador",
								JOptionPane.ERROR_MESSAGE);
					}
				} else {

					JOptionPane.showMessageDialog(null,
							" Registro não Valido ", "Operador",
							JOptionPane.ERROR_MESSAGE);
				}

			}

		} // fim excluir

		// Same insert-or-update flow as F2 in keyPressed, driven by the flag from the last search.
		if (o == jButton8) {

			// altera todos os campos para dominio do programa
			AtualizarTelaBuffer(); // atualiza buffer
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				int i = Scecompr_2.getRetornoBancoScecompr();
				if (i == 0) {
					// condicao ValidaSINEDKeybuscar ou inserir dados

					final Object[] options = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane.showOptionDialog(null,
							"Confirma inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);

					if (fecha == 0) {
						AtualizarTelaBuffer(); // atualiza buffer

						Scecompr_2.IncluirScecompr(4); // inclui registro

						Scecompr_2.BuscarScecompr(4); // coloca nas variaveis reais

						buscar(); // busca dados

						DesativaFormScecompr();

					}
				} else {

					final Object[] options = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane.showOptionDialog(null,
							"Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);

					if (fecha == 0) {
						AtualizarTelaBuffer(); // atualiza buffer
						Scecompr_2.AlterarScecompr(4);

					}
				}

			}

		}

		// Same reset as F5: entry mode, cleared fields and empty grids.
		if (o == jButton12) {
			HabilitaFormScecompr();
			LimparImagem();
			TableModelEstoque.setRowCount(0);

			return;
		}

		// CampointeiroChave sets the key from the typed request number. The Menor and Maior
		// searches move relative to that key, and buscar then displays whatever the buffer holds.
		if (o == jButton2) { // buscar registro anterior
			CampointeiroChave();
			Scecompr_2.BuscarMenorScecompr(4);
			buscar();

			DesativaFormScecompr();
			return;
		}

		if (o == jButton3) { // buscar proximo registro
			CampointeiroChave();
			Scecompr_2.BuscarMaiorScecompr(4);

			buscar();

			DesativaFormScecompr();
			return;
		}

		if (o == jButton4) { // buscar ultimo registro
			CampointeiroChave();
			Scecompr_2.FimarquivoScecompr(4);
			buscar();

			DesativaFormScecompr();
			return;
		}

		// Uses mode 4 here, while the F3 key in keyPressed calls InicioarquivoScecompr with mode
		// 1.
		if (o == jButton1) { // buscar primeiro registro
			CampointeiroChave();
			Scecompr_2.InicioarquivoScecompr(4);
			buscar();

			DesativaFormScecompr();
			return;
		}

	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	/**
	 * A right click on a text component opens the Botao_Direito_Mouse menu at the click point.
	 * Clicks on other registered components, and clicks with other buttons, do nothing.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {

		// 1 para o botao esquerdo e 3 para o direito
		// o menu do botao direito so vale para componentes de texto

		if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}

	}

	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent e) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}

}
