/*
 * Shows one stock requisition in a fixed-layout Swing window: its header fields, a grid of
 * requested and attended quantities read from scepedid joined to scemat, and buttons that open
 * JFin34190, open JFin34180 or fill a Jasper report for the loaded record. criarTela34200 stores
 * the requisition number in os_numero_atendida, lays out the controls, then calls
 * HabilitaFormScecompr and CampointeiroChave. CampointeiroChave loads Scecompr by that number,
 * copies it to the form through buscar, looks up the Sceemp and Scecli names and refills the grid
 * through MontaRelacionamentoGrid. The form controls, the grid model and the Scecompr, Sceemp and
 * Scecli holders are static, so every instance and every static method share one loaded record.
 * TableModelEstoque is created only inside criarTela34200, so that method has to run before
 * buscar, MontaRelacionamentoGrid or MontagridSceMov are called.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.InputStream;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

public class JFin34200 implements ActionListener, KeyListener, MouseListener
{
	Validacao validacao = new Validacao();
	/**
	 * Static record holders: whatever CampointeiroChave loads into them is what buscar, the grid,
	 * the button handlers and RelatorioGuia later read, across all instances.
	 */
	static Scecompr Scecompr = new Scecompr();
	static Sceemp Sceemp = new Sceemp();
	static Scecli Scecli = new Scecli();
	/**
	 * Read only by RelatorioGuia, which loads code 1 into it to fill the report header parameters.
	 */
	Conta000 Conta000 = new Conta000();

	/**
	 * The frame is set to HIDE_ON_CLOSE, so closing it hides the window rather than disposing it.
	 */
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	/**
	 * Static controls, so the static methods (buscar, CampointeiroChave, atualiza_combo_tipo,
	 * atualiza_combo_deferido) can write to them without an instance.
	 */
	private static JTextField Formcod_empresa = new JTextField("");
	static JTextField Formrazao = new JTextField("");
	static JTextField Formrazaoempresa = new JTextField("");
	static JTextField Formos_numero = new JTextField("");
	private JTextField Formnossonumero = new JTextField("");
	/**
	 * Items come from Validacao.tipo_solicitacaoConsumo; atualiza_combo_tipo selects an entry by
	 * the display text that Validacao.TabelaDisplay returns for a stored code.
	 */
	static JComboBox Formtipo =
		new JComboBox(Validacao.tipo_solicitacaoConsumo);
	static JComboBox Formdeferido = new JComboBox(Validacao.simnao);
	static JTextField Formrazaodepartamento = new JTextField("");
	/**
	 * A single date control; AtualizarTelaBuffer copies its value into both the emission date and
	 * the delivery date of Scecompr.
	 */
	static DateField Formdata_venda = new DateField();
	static JTextField FormstatusScecompr = new JTextField("");
	static JTextArea Formobservacao = new JTextArea();
	static JScrollPane jScrollPane1 = new JScrollPane(Formobservacao);
	private JButton jButtonInserirEstoque =
		new JButton("Inserir Produtos");
	private JButton jButtonQuantidadeAtendida =
		new JButton("Quantidade Atendida");
	private JButton jButtonEmitirGuia = new JButton("Emissão Guia");
	private JToolBar jToolBar1 = new JToolBar();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();
	private static final long serialVersionUID = 1L;
	private JTabbedPane jTabbedPane1 = null;


	/**
	 * Builds a panel holding one centred label; the 1x1 GridLayout stretches the label over the
	 * whole panel.
	 */
	protected JComponent makeTextPanel(String text) 
	{
		// Passing false turns off double buffering for this panel.
		JPanel panel = new JPanel(false);
		JLabel filler = new JLabel(text);
		filler.setHorizontalAlignment(JLabel.CENTER);
		panel.setLayout(new GridLayout(1, 1));
		panel.add(filler);
		return panel;        
	}

	private JTable jTable1duplicata = null;
	private JScrollPane jScrollPane5 = null;
	private Vector linhas = null;
	private Vector colunas = null;
	private DefaultTableModel TableModel1 = null;
	private JTable jTable1Estoque = null;
	private JScrollPane jScrollPane6 = null;
	private Vector linhas2 = null;
	private Vector colunas2 = null;
	/**
	 * Static grid model shared by MontagridSceMov and the table; it stays null until
	 * criarTela34200 builds it, and the grid methods need it.
	 */
	private static DefaultTableModel TableModelEstoque = null;

	/**
	 * Set by criarTela34200 and read by CampointeiroChave to choose which requisition to load.
	 */
	static int os_numero_atendida;

	/**
	 * Opens the JFin34190 screen for the company and number of the record currently held in
	 * Scecompr.
	 */
	public void criarTelaMovimentoEstoque()
	{
		JFin34190 h = new JFin34190();

		int i;

		// A return value of 0 is treated as no loaded requisition. The form is then cleared and no
		// screen opens.
		i = Scecompr.getRetornoBancoScecompr();
		if (i == 0)
		{

			JOptionPane.showMessageDialog(
				null,
				"Informe Número da Solicitação",
				"Operador",
				JOptionPane.ERROR_MESSAGE);
			// Clears the form and also resets Scecompr through LimpaVariavelScecompr, so the
			// shared record is emptied as well.
			LimparImagem();
			return;
		};

		h.criarTela34190(Scecompr.getcod_empresa(),Scecompr.getos_numero());

	}

	/**
	 * Same guard as criarTelaMovimentoEstoque, but it opens JFin34180 for one product line,
	 * passing the product code and description taken from the selected grid row.
	 */
	public void criarTelaMovimentoAtendimento(String produto, String Descricao)
	{
		JFin34180 h;

		int i;

		i = Scecompr.getRetornoBancoScecompr();
		if (i == 0)
		{

			JOptionPane.showMessageDialog(
				null,
				"Informe Número da Solicitação",
				"Operador",
				JOptionPane.ERROR_MESSAGE);
			LimparImagem();
			return;
		};

		h = new JFin34180();
		h.criarTela34180(
			Scecompr.getcod_empresa(),
			Scecompr.getos_numero(),
			produto,
			Descricao);

	}

	/**
	 * @param qual_os 
	 */
	public void criarTela34200(int qual_os)
	{
		// Stored before layout because CampointeiroChave, called at the end of this method, reads
		// it to load the record.
		os_numero_atendida = qual_os;

		f.setSize(700, 550);
		f.setLocation(150, 200);
		f.setTitle("JFin34200 - Materiais Solicitados");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize =
			Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the frame and replaces the earlier setLocation. Example: a 1366x768 screen gives
		// x = (1366-700)/2 = 333 and y = (768-550)/2 = 109.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		// Null layout: every child is placed by its own setBounds call, so moving a control means
		// editing its coordinates by hand.
		JPanel pl = new JPanel();
		pl.setLayout(null);

		jButton1.setIcon(
			new ImageIcon(
				this.getClass().getResource("/imagem/primeiro.png")));
		jButton2.setIcon(
			new ImageIcon(
				this.getClass().getResource("/imagem/anterior.png")));
		jButton3.setIcon(
			new ImageIcon(
				this.getClass().getResource("/imagem/proximo.png")));
		jButton4.setIcon(
			new ImageIcon(
				this.getClass().getResource("/imagem/ultimo.png")));
		jButton8.setIcon(
			new ImageIcon(this.getClass().getResource("/imagem/salvar.png")));
		jButton9.setIcon(
			new ImageIcon(
				this.getClass().getResource("/imagem/excluir.png")));

		jButton12.setIcon(
			new ImageIcon(
				this.getClass().getResource("/imagem/limpar_tudo.png")));
		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9 ");
		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");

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

		JLabel lblos_numero = new JLabel("Solicitação Material");
		lblos_numero.setBounds(10, 50, 120, 20);
		lblos_numero.setForeground(new Color(26, 32, 183));
		pl.add(lblos_numero);
		Formos_numero.setBounds(30, 70, 70, 20);
		pl.add(Formos_numero);
		lblos_numero.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formos_numero.setDocument(
			Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));
		Formos_numero.setVisible(true);
		Formos_numero.addMouseListener(this);
		Formos_numero.setHorizontalAlignment(SwingConstants.RIGHT);
		Formos_numero.setName("os_numero");

		JLabel lblcod_empresa = new JLabel("Unidade");
		lblcod_empresa.setBounds(120, 50, 90, 20);
		pl.add(lblcod_empresa);
		lblcod_empresa.setForeground(new Color(26, 32, 183));
		pl.add(Formcod_empresa);
		lblcod_empresa.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formcod_empresa.setDocument(
			Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcod_empresa.setBounds(120, 70, 70, 20);
		Formcod_empresa.addKeyListener(this);
		Formcod_empresa.setVisible(true);
		Formcod_empresa.addMouseListener(this);
		Formcod_empresa.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcod_empresa.setName("codigoempresa");

		JLabel lblrazaoempresa = new JLabel("Razão");
		lblrazaoempresa.setBounds(200, 50, 90, 20);
		lblrazaoempresa.setForeground(new Color(26, 32, 183));
		pl.add(lblrazaoempresa);
		Formrazaoempresa.setBounds(200, 70, 370, 20);
		pl.add(Formrazaoempresa);
		lblrazaoempresa.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formrazaoempresa.setDocument(
			Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formrazaoempresa.setVisible(true);
		Formrazaoempresa.addMouseListener(this);

		JLabel lbldeferido = new JLabel("Deferido");
		lbldeferido.setBounds(590, 50, 90, 20);
		pl.add(lbldeferido);
		Formdeferido.setBounds(590, 70, 70, 20);
		pl.add(Formdeferido);
		lbldeferido.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldeferido.setForeground(new Color(26, 32, 183));
		Formdeferido.setVisible(true);
		Formdeferido.addMouseListener(this);

		JLabel lbldata_venda = new JLabel("Data Solicitação");
		lbldata_venda.setBounds(10, 100, 90, 20);
		lbldata_venda.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_venda);
		Formdata_venda.setBounds(20, 120, 90, 20);
		pl.add(Formdata_venda);
		lbldata_venda.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formdata_venda.setVisible(true);
		Formdata_venda.addMouseListener(this);

		JLabel lbltipo = new JLabel("Tipo");
		lbltipo.setBounds(130, 100, 90, 20);
		pl.add(lbltipo);
		Formtipo.setBounds(130, 120, 120, 22);
		lbltipo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltipo.setForeground(new Color(26, 32, 183));
		Formtipo.setVisible(true);
		// Kept non-editable for the user; atualiza_combo_tipo makes it editable only for the
		// moment it sets the selection.
		Formtipo.setEditable(false);
		Formtipo.setMaximumRowCount(10);
		pl.add(Formtipo);

		JLabel lblrazaodepartamento = new JLabel("Razão");
		lblrazaodepartamento.setBounds(290, 100, 90, 20);
		pl.add(lblrazaodepartamento);
		Formrazaodepartamento.setBounds(290, 120, 370, 20);
		pl.add(Formrazaodepartamento);
		lblrazaodepartamento.setFont(
			new Font("Dialog", Font.PLAIN, 12));
		lblrazaodepartamento.setForeground(new Color(26, 32, 183));
		Formrazaodepartamento.setDocument(
			Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formrazaodepartamento.setVisible(true);
		Formrazaodepartamento.addMouseListener(this);
		Formrazaodepartamento.addKeyListener(this);
		Formrazaodepartamento.setName("razaosocialfornecedor");

		JLabel lblobservacao = new JLabel("Observação");
		lblobservacao.setBounds(10, 390, 90, 20);
		lblobservacao.setForeground(new Color(26, 32, 183));
		lblobservacao.setFont(new Font("Dialog", Font.ITALIC, 12));
		pl.add(lblobservacao);

		Formobservacao.setVisible(true);
		Formobservacao.setEditable(true);
		Formobservacao.addMouseListener(this);
		Formobservacao.setLineWrap(true);
		Formobservacao.setWrapStyleWord(true);
		jScrollPane1.setVisible(true);
		jScrollPane1.setBounds(10, 410, 650, 70);
		jScrollPane1.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollPane1);

		/** Table compras **/
		
		linhas2 = new Vector();
		colunas2 = new Vector();

		// Column order here has to match the order in which MontagridSceMov adds values to each
		// row vector.
		colunas2.add("Item");
		colunas2.add("Produto");
		colunas2.add("Descrição");
		colunas2.add("Solicitada");
		colunas2.add("Atendida");
		colunas2.add("Unidade");

		TableModelEstoque = new DefaultTableModel(linhas2, colunas2);

		jTable1Estoque = new JTable(TableModelEstoque);

		jTable1Estoque.setVisible(true);
		jTable1Estoque.getTableHeader().setReorderingAllowed(false);
		jTable1Estoque.getTableHeader().setResizingAllowed(false);
		jTable1Estoque.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable1Estoque.setForeground(Color.black);
		jTable1Estoque.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTable1Estoque.setGridColor(Color.lightGray);
		jTable1Estoque.setShowHorizontalLines(true);
		jTable1Estoque.setShowVerticalLines(true);
		jTable1Estoque.setEnabled(true);
		// With auto-resize off, the preferred widths hold exactly: 40+80+300+70+70+70 = 630 pixels
		// inside the 650-pixel scroll pane.
		jTable1Estoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTable1Estoque.getColumnModel().getColumn(0).setPreferredWidth(40);
		jTable1Estoque.getColumnModel().getColumn(1).setPreferredWidth(80);
		jTable1Estoque.getColumnModel().getColumn(2).setPreferredWidth(300);
		jTable1Estoque.getColumnModel().getColumn(3).setPreferredWidth(70);
		jTable1Estoque.getColumnModel().getColumn(4).setPreferredWidth(70);
		jTable1Estoque.getColumnModel().getColumn(5).setPreferredWidth(70);
		
		jScrollPane6 = new JScrollPane(jTable1Estoque);

		jScrollPane6.setVisible(true);
		jScrollPane6.setBounds(10, 170, 650, 210);
		jScrollPane6.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane6.setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollPane6);

		jButtonInserirEstoque.setBounds(20, 490, 200, 20);
		jButtonInserirEstoque.setVisible(true);
		jButtonInserirEstoque.addActionListener(this);
		jButtonInserirEstoque.setForeground(new Color(200, 133, 50));
		pl.add(jButtonInserirEstoque);

		jButtonEmitirGuia.setBounds(250, 490, 180, 20);
		jButtonEmitirGuia.setVisible(true);
		jButtonEmitirGuia.addActionListener(this);
		jButtonEmitirGuia.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmitirGuia);

		jButtonQuantidadeAtendida.setBounds(470, 490, 200, 20);
		jButtonQuantidadeAtendida.setVisible(true);
		jButtonQuantidadeAtendida.addActionListener(this);
		jButtonQuantidadeAtendida.setForeground(new Color(200, 133, 50));
		pl.add(jButtonQuantidadeAtendida);

		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);

		// Runs after setVisible, so the record loads into a window that is already showing.
		// DesativaFormScecompr, at the end of CampointeiroChave, then locks fields that
		// HabilitaFormScecompr had just made editable, such as Formcod_empresa.
		HabilitaFormScecompr();
		CampointeiroChave();

	}

	/**
	 * Expects Sceemp.BuscarSceemp to have run already. It only copies the company name that is
	 * already loaded.
	 */
	static void buscarEmpresa()
	{
		Formrazaoempresa.setText(Sceemp.getrazao());
	}

	/**
	 * Like buscarEmpresa, but it also writes the Sceemp company code back into the code field.
	 */
	void buscarEmpresaArquivo()
	{
		Formrazaoempresa.setText(Sceemp.getrazao());
		String str = Integer.toString(Sceemp.getcodigo_empresa());
		Formcod_empresa.setText(str);
	}

	/**
	 * Copies the loaded Scecompr into the form. It then loads the company for that record's
	 * cod_empresa, shows its name and refills the grid for the record's number.
	 */
	static void buscar()
	{
		String str = "";

		str = Integer.toString(Scecompr.getcod_empresa());
		Formcod_empresa.setText(str);
		str = Integer.toString(Scecompr.getos_numero());
		Formos_numero.setText(str);
		Formdata_venda.setValue(Scecompr.getdata_emissao());
		Formobservacao.setText(Scecompr.getobservacao());

		// The company lookup is keyed on the requisition's own company code, so Sceemp always
		// matches the record shown.
		Sceemp.setcodigo_empresa(Scecompr.getcod_empresa());
		Sceemp.BuscarSceemp();

		buscarEmpresa();
		MontaRelacionamentoGrid();

	}

	/**
	 * Resets the screen and the shared Scecompr. The date goes back to
	 * Validacao.data_hoje_usuario, and the combos go back to "Não" and "Ordinária", then focus
	 * moves to the number field.
	 */
	void LimparImagem()
	{
		// Removes the key listeners that HabilitaFormScecompr added to these two fields.
		Formcod_empresa.removeKeyListener(this);
		Formrazao.removeKeyListener(this);
		Formrazao.setText("");
		Formrazaoempresa.setText("");
		Formcod_empresa.setText("");
		Formnossonumero.setText("");
		Formos_numero.setText("");

		Formdata_venda.setValue(Validacao.data_hoje_usuario);

		Formobservacao.setText("");
		Formdeferido.setSelectedItem("Não");
		Formtipo.setSelectedItem("Ordinária");

		Scecompr.LimpaVariavelScecompr();
		Formos_numero.requestFocus();
	}

	/**
	 * Shows a stored type code in the combo by first translating it to its display text with
	 * TabelaDisplay on table "tipo_solicitacaoConsumo". valor must not be null, because trim is
	 * called on it.
	 */
	public static void atualiza_combo_tipo(String valor)
	{

		String pega = Validacao.TabelaDisplay(valor.trim(), "tipo_solicitacaoConsumo",1);

		// A non-editable JComboBox ignores setSelectedItem for a value that is not in its list.
		// Switching to editable lets any translated text be shown, and editing is then turned off
		// again.
		Formtipo.setEditable(true);

		Formtipo.setSelectedItem(pega);
		Formtipo.setEditable(false);

	}

	/**
	 * Same pattern as atualiza_combo_tipo, using the "simnao" table and the Deferido combo.
	 */
	public static void atualiza_combo_deferido(String valor)
	{

		String pega = Validacao.TabelaDisplay(valor.trim(), "simnao",1);

		Formdeferido.setEditable(true);
		Formdeferido.setSelectedItem(pega);
		Formdeferido.setEditable(false);

	}

	/**
	 * Copies the form back into Scecompr. An empty number field becomes 0, and digits are parsed,
	 * so "0042" gives 42. Any other text throws NumberFormatException from Integer.parseInt.
	 */
	void AtualizarTelaBuffer()
	{
		String Formnulo = "";

		Formnulo = Formcod_empresa.getText();

		if (Formnulo.length() == 0)
		{
			Scecompr.setcod_empresa(0);
		}
		else
		{
			int i = Integer.parseInt(Formcod_empresa.getText());
			Scecompr.setcod_empresa(i);
		}

		Formnulo = Formos_numero.getText();

		if (Formnulo.length() == 0)
		{
			Scecompr.setos_numero(0);
		}
		else
		{
			int i = Integer.parseInt(Formos_numero.getText());
			Scecompr.setos_numero(i);
		}

		// Both dates come from the same DateField, so emission and delivery are always stored
		// equal here.
		Scecompr.setdata_emissao((Date) Formdata_venda.getValue(),0);
		Scecompr.setdata_entrega((Date) Formdata_venda.getValue(),0);
		Scecompr.setobservacao(Formobservacao.getText());
		// Fixed values rather than form values: emitida is always "N", and tipo is "90", the same
		// code that CampointeiroChave searches with.
		Scecompr.setemitida("N");
		Scecompr.settipo("90");

	}

	/**
	 * Makes the company fields editable and locks the number, the combos and the department name.
	 * The Inserir Produtos button is disabled here.
	 */
	void HabilitaFormScecompr()
	{
		Formcod_empresa.addKeyListener(this);
		Formrazao.addKeyListener(this);

		Formcod_empresa.setEditable(true);
		Formrazao.setEditable(true);

		Formrazaoempresa.setEditable(true);
		Formnossonumero.setEditable(false);
		Formos_numero.setEditable(false);
		Formdeferido.setEditable(false);
		Formdeferido.setEnabled(false);
		Formtipo.setEditable(false);
		Formtipo.setEnabled(false);
		Formrazaodepartamento.setEditable(false);
		jButtonInserirEstoque.setEnabled(false);

	}

	/**
	 * After a record is loaded, this leaves Formobservacao as the only field that stays editable
	 * among those it sets.
	 */
	static void DesativaFormScecompr()
	{
		Formcod_empresa.setEditable(false);
		Formrazaoempresa.setEditable(false);
		Formrazao.setEditable(false);
		Formos_numero.setEditable(false);
		Formrazao.setEditable(false);
		Formobservacao.setEditable(true);

		Formcod_empresa.setEditable(false);
		Formrazaoempresa.setEditable(false);

		Formrazaodepartamento.setEditable(false);

	}

	/**
	 * Removes the key listeners and locks the two company fields.
	 */
	void DesativaFormEmpresa()
	{
		Formcod_empresa.removeKeyListener(this);
		Formrazao.removeKeyListener(this);
		Formcod_empresa.setEditable(false);
		Formrazaoempresa.setEditable(false);
	}

	/**
	 * Runs the Scecompr checks in order and returns 1 as soon as the company check reports 1, so
	 * the type check is then skipped. Otherwise it returns whatever verificatipo returns.
	 */
	public int ValidarDD()
	{

		int retornoValidacao = 0;

		retornoValidacao = 0;

		retornoValidacao = Scecompr.verificacod_empresa(0);
		if (retornoValidacao == 1)
		{
			return retornoValidacao;
		};

		retornoValidacao = 0;

		retornoValidacao = Scecompr.verificatipo(0);
		if (retornoValidacao == 1)
		{
			return retornoValidacao;
		};

		return retornoValidacao;

	}

	/**
	 * Refills the grid for the number held in Scecompr. MontagridSceMov clears the rows again
	 * itself.
	 */
	static void MontaRelacionamentoGrid()
	{
		TableModelEstoque.setRowCount(0);

		MontagridSceMov(Scecompr.getos_numero());

	}

	/**
	 * Loads the requisition lines for os_numero, ordered by product code, into the shared grid
	 * model. Each row holds item, product, description, requested quantity, attended quantity and
	 * unit.
	 */
	public static void MontagridSceMov(int os_numero)
	{

		Statement st;
		ResultSet rs;
		TableModelEstoque.setRowCount(0);
		Vector linhagrid2;
		// A new connection is taken for each refresh and closed at the end of the try block.
		Connection con = Conexao.obterConexao();

		int nr_item = 0;

		String q = "";
		q = q + " select ordem_nr ,scepedid.cod_produto, scemat.desc_01, scepedid.quantidade ,";
		q = q + "  scepedid.quantidade_atendida, scemat.unidade ";
		q = q + " from scepedid  ";
		q = q + " INNER JOIN scemat ON  scepedid.cod_produto = scemat.cod_produto";
		q = q + " where os_numero='" + os_numero +"'";
		q = q + " order by scepedid.cod_produto ";

		try
		{
			st = con.createStatement();
			rs = st.executeQuery(q);

			while (rs.next())
			{

				linhagrid2 = new Vector();

				// The Item column is a running counter in display order, not a stored value. If
				// product B10 sorts before C20, B10 gets item 1 and C20 gets item 2.
				nr_item++;
				
				// The counter is passed with width 3 to preencheZerosEsquerda.
				linhagrid2.addElement(Validacao.preencheZerosEsquerda(nr_item , 3));
				linhagrid2.addElement(rs.getString(2));

				linhagrid2.addElement(rs.getString(3));
				linhagrid2.addElement(rs.getBigDecimal(4));
				linhagrid2.addElement(rs.getBigDecimal(5));
				// The unit is trimmed, so a null unit throws NullPointerException. That lands in
				// the generic catch below, and the rows added before it remain in the grid.
				linhagrid2.addElement(rs.getString(6).trim());

				TableModelEstoque.addRow(linhagrid2);

			}

			TableModelEstoque.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e5)
		{
			// SQL failures only show a dialog. The grid keeps whatever rows were added before the
			// error.
			JOptionPane.showMessageDialog(
				null,
				"Scedupli - erro 5, falha na conexão ! \n" + e5.getMessage(),
				"Operador",
				JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e6)
		{
			JOptionPane.showMessageDialog(
				null,
				"Scedupli - erro 6, falha na conexão ! \n" + e6.getMessage(),
				"Operador",
				JOptionPane.ERROR_MESSAGE);

		}

	}

	// Move o campo chave para a classe

	void CampointeiroChaveEmpresa()
	{
		// Copies the company code field into Sceemp; an empty field becomes 0, and non-numeric
		// text throws NumberFormatException.
		String Formnulo = "";

		Formnulo = Formcod_empresa.getText();

		if (Formnulo.length() == 0)
		{
			Sceemp.setcodigo_empresa(0);
		}
		else
		{
			int i = Integer.parseInt(Formcod_empresa.getText());
			Sceemp.setcodigo_empresa(i);
		}

	}

	// Move o campo chave para a classe

	static void CampointeiroChave()
	{
		// Loads the requisition given to criarTela34200. Tipo "90", the number and the search unit
		// 99 are set before BuscarScecompr(3) runs, because that call reads the holder's key
		// fields.
		Scecompr.settipo("90");
		Scecompr.setos_numero(os_numero_atendida);
		Scecompr.setCodigoUnidadePesquisa(99);
		Scecompr.BuscarScecompr(3);
		// buscar has to follow the load: it reads the freshly loaded Scecompr, loads Sceemp and
		// fills the grid.
		buscar();
		
		// The department is looked up in Scecli by the loaded record's departamento. The Scecli
		// razao loaded here is what RelatorioGuia later sends as DEPARTAMENTO.
		Scecli.setcodigo(Scecompr.getdepartamento());
		Scecli.BuscarScecli(1);
		Formrazaodepartamento.setText(Scecli.getrazao());

		DesativaFormScecompr();
	}

	/**
	 * Fills and shows the compiled report relatorios/JFin90452.jasper for the loaded requisition.
	 * Header data comes from Conta000 code 1, lines come from scepedid joined to scemat, and unit,
	 * department and record details come from the shared holders.
	 */
	void RelatorioGuia()
	{

		// Conta000 code 1 supplies the CGC, name, address, city, CEP and UF parameters. Each
		// getter result is trimmed, so a null value there would throw NullPointerException.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();

		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String mes = "";
		String nome = "";

		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();

		String q = "";
		q = q + " select ordem_nr ,scepedid.cod_produto, scemat.desc_01, scepedid.quantidade, ";
		// valor_unitario_atual is selected twice under two aliases, so the report receives both a
		// valor_unitario field and a valor field with the same number.
		q = q + " scemat.valor_unitario_atual as valor_unitario ,scemat.valor_unitario_atual as valor  ";
		q = q + " from scepedid  ";
		q = q + " INNER JOIN scemat ON  scepedid.cod_produto = scemat.cod_produto";
		q = q + " where os_numero='" + Scecompr.getos_numero() +"'";
		q = q + " order by scepedid.cod_produto ";
		
		ResultSet rs13 = Conexao.execSQL(q);

		// The Jasper data source reads rows straight from this open result set while the report is
		// being filled.
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

		String arquivo13 = "relatorios/JFin90452.jasper";

		// The report is loaded from the classpath, not from a file path. A missing resource gives
		// a null stream, and the fill then fails into the catch blocks below.
		InputStream is13 =
			getClass().getClassLoader().getResourceAsStream(arquivo13);

		JasperPrint jasperPrint13 = null;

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
		// NOME_UNIDADE and DEPARTAMENTO come from the Sceemp and Scecli records loaded by
		// CampointeiroChave. They are correct only if that load was for the requisition now in
		// Scecompr.
		parametros13.put("NOME_UNIDADE", Sceemp.getrazao());
		parametros13.put("GUIA", Scecompr.getos_numero());
		parametros13.put("DATA_MOV", Scecompr.getdata_emissao());
		parametros13.put("DEPARTAMENTO", Scecli.getrazao());
		parametros13.put("OBSERVACAO", Scecompr.getobservacao());

		try
		{
			// Filling consumes the result set, so this has to finish before rs13 is closed below.
			jasperPrint13 =
				JasperFillManager.fillReport(is13, parametros13, jrRS13);
		}
		catch (JRException e1)
		{
			JOptionPane.showMessageDialog(
				null,
				"JFin11007 - Erro 1 ! \n" + e1.getMessage(),
				"Operador",
				JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e2)
		{
			JOptionPane.showMessageDialog(
				null,
				"JFin11007 - Erro 2 ! \n" + e2.getMessage(),
				"Operador",
				JOptionPane.ERROR_MESSAGE);
			
		}

		try
		{
			// The result set and the Conexao connection are closed only after the fill, because
			// the data source still needs them during fillReport.
			rs13.close();
			Conexao.encerra();
		}
		catch (SQLException e)
		{
		
			e.printStackTrace();
		}

		// The false argument tells JasperViewer not to exit the application when the viewer window
		// is closed.
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);
	}

	/**
		* Unused
		*/
	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{

		int xx = e.getKeyCode();

	};

	/* (non-Javadoc)
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
	public void actionPerformed(ActionEvent e)
	{

		// Buttons are told apart by object identity. The three checks are independent ifs, and
		// each compares against one of the bottom buttons.
		Object o = e.getSource();

		if (o == jButtonInserirEstoque)
		{

			// Products can be added only while the loaded record's deferido value is exactly "N".
			// Any other value, such as "S", shows the already-deferred message instead.
			String podeexcluir = "N";
			podeexcluir = Scecompr.getdeferido();
			if (podeexcluir.equals("N"))
			{
				criarTelaMovimentoEstoque();
			}
			else
			{
				JOptionPane.showMessageDialog(
					null,
					" Movimento já Deferido  ",
					"Operador",
					JOptionPane.ERROR_MESSAGE);

			}

		}
		
		if (o == jButtonQuantidadeAtendida)
		{

			int ver_linha = 0;
			// getSelectedRow returns -1 when no row is selected, which the check below rejects.
			ver_linha = jTable1Estoque.getSelectedRow();

			if (ver_linha < 0)
			{
				JOptionPane.showMessageDialog(
					null,
					"Selecione um Requisição",
					"Operador",
					JOptionPane.ERROR_MESSAGE);
				return;
			};			
			
			// View and model columns line up because column reordering is turned off, so column 1
			// is always the product code and column 2 the description written by MontagridSceMov.
			Object objetoGridColuna1 = jTable1Estoque.getValueAt(jTable1Estoque.getSelectedRow(), 1);			
			String pegagrid1 = "";			
			pegagrid1 = objetoGridColuna1.toString();
			
			Object objetoGridColuna2 = jTable1Estoque.getValueAt(jTable1Estoque.getSelectedRow(), 2);			
			String descricao = "";			
			descricao = objetoGridColuna2.toString();
			
			
			
				criarTelaMovimentoAtendimento(pegagrid1,descricao );
		
		}

		if (o == jButtonEmitirGuia)
		{
			
			// The guide is built for whatever requisition is currently held in the shared
			// Scecompr.
			RelatorioGuia();
			
		}
		
		
	}

	/**
	 * Unused
	 */
	public void keyReleased(KeyEvent e)
	{
	}

	public void mouseClicked(MouseEvent e)
	{

		int x = e.getButton();

		x = e.getButton();

		// Only the right button reacts. It passes the clicked component and the click position to
		// Botao_Direito_Mouse.
		if (e.getButton() == MouseEvent.BUTTON3)
		{
			// The clicked component is cast to JTextComponent before it is passed on.
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}

	}

	/**
	 * Unused
	 */
	public void mouseEntered(MouseEvent e)
	{

	}

	/**
	 * Unused
	 */
	public void mouseExited(MouseEvent e)
	{

	}

	/**
	 * Unused
	 */
	public void mousePressed(MouseEvent e)
	{

	}

	/**
	 * Unused
	 */
	public void mouseReleased(MouseEvent e)
	{

	}

}
