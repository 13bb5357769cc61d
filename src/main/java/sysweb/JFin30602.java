/*
 * Swing screen for entering, browsing and cancelling product-return guides, which are Scenota
 * records with type code "72" keyed by company (unit) and guide number. The form components and
 * record objects are static and shared. The CampointeiroChave methods copy typed keys into the
 * shared Scenota, Sceemp, Scecli and Scecodfi objects. A Buscar or navigation call then loads a
 * record, and buscar or a buscar*Arquivo method copies the loaded values back into the fields.
 * Saving runs the other way: AtualizarTelaBuffer, then ValidarDD, then an insert that takes its
 * guide number from the Scedefi counter, or an update. Three popup lookups fill key fields from
 * database lists, the item grid comes from scemov joined with scemat, and a JasperReports guide
 * can be printed for the current record.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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
import javax.swing.JCheckBox;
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
import sysweb.Validacao.TipoTexto;

/**
 * Acts as its own listener for the toolbar and lookup buttons, the function keys pressed in the
 * form fields, right clicks and the check boxes. The frame that is shown is the separate field f,
 * not this JFrame.
 */
public class JFin30602 extends JFrame implements ActionListener, KeyListener, MouseListener,ItemListener {
   /**
    * Static record buffers, so every instance of this screen and every static helper below reads
    * and writes the same current guide, company, department, operation, counter and duplicate
    * data.
    */
   static Scenota       Scenota           = new Scenota();
   static Scecli        Scecli            = new Scecli();
   static Scecodfi      Scecodfi          = new Scecodfi();
   static Scedefi       Scedefi           = new Scedefi();
   static Sceemp        Sceemp            = new Sceemp();
   static Scedupli      Scedupli          = new Scedupli();
   /**
    * Per instance and used only by RelatorioGuia, which loads accounting record 1 into it to get
    * the report header.
    */
   Conta000             Conta000          = new Conta000();
    /**
     * Window built by CriarTelaJFin30602. The lookup popups are separate frames created on each
     * call.
     */
    JFrame f = new JFrame();
   JPanel pl = new JPanel();
	/**
	 * Static so that the static methods buscar, CampointeiroChave and RetornoDuplicatas can read
	 * and fill them without an instance. Every instance shares these components.
	 */
	static JTextField 			Formcod_empresa = new JTextField("");
	static JTextField 			Formos_numero = new JTextField("");
	/**
	 * Shows the Scedefi counter value for the current company. HabilitaFormScenota keeps it
	 * read-only, so the value only ever comes from buscarScedefiArquivo.
	 */
	private static JTextField 	Formnossonumero = new JTextField("");
	static JTextField 			Formrazao = new JTextField("");
	static JTextField 			Formrazaoempresa = new JTextField("");
	static JTextField 			Formnatureza1 = new JTextField("");
	/**
	 * Formcodigo, Formdata_venda, Formdata_entrega, Formtotal_nota and Formtotal_venda are never
	 * placed on the panel. buscar still fills them, and AtualizarTelaBuffer reads codigo and the
	 * sale and delivery dates back, so these values travel from load to save unseen.
	 */
	static JTextField 			Formcodigo = new JTextField("");
	static JTextField 			Formoperacao_fiscal = new JTextField("");
	static DateField 			Formdata_emissao = new DateField();
	static DateField 			Formdata_venda = new DateField();
	static DateField 			Formdata_entrega = new DateField();
	static JTextFieldMoedaReal 	Formtotal_nota = new JTextFieldMoedaReal();
	static JTextField 			Formagencia = new JTextField("");
	static JTextFieldMoedaReal 	Formtotal_venda = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal 	Formtotal_produtos = new JTextFieldMoedaReal();
	static JTextField 			FormstatusScenota = new JTextField("");
    /**
     * gravado mirrors this box as "S" or "N". buscar sets both from Scenota.getcancelada, and
     * AtualizarTelaBuffer writes the box state back. Both check boxes are disabled by
     * HabilitaFormScenota and DesativaFormScenota, so their state comes only from the loaded
     * record.
     */
    static JCheckBox Checkgravado = new JCheckBox(" Cancelada ");
    static String gravado="N";
    /**
     * Same pairing as Checkgravado, for Scenota.getinte_contabil and setinte_contabil through
     * gravado1.
     */
    static JCheckBox Checkgravado1 = new JCheckBox(" Integração Contábil ");
    static String gravado1="N";
    static JTextArea Formobservacao = new JTextArea();
   static JScrollPane jScrollPane1observacao = new JScrollPane(Formobservacao);
	 private JButton jButtonInserirEstoque = new JButton("Inserir Produto");
    private JButton jButtonEmitirGuia        = new JButton("Guia Devolução");
     private JToolBar jToolBar1 = new JToolBar();
     private JButton jButton1 = new JButton();
     private JButton jButton2 = new JButton();
     private JButton jButton3 = new JButton();
     private JButton jButton4 = new JButton();
     private JButton jButton8 = new JButton();
     private JButton jButton9 = new JButton();
     private JButton jButton12 = new JButton();
	private static final long serialVersionUID = 1L;
    /**
     * Stays null until CriarTelaJFin30602 builds it. LimparImagem selects its first tab, so
     * LimparImagem may only run after the screen has been built.
     */
    private static JTabbedPane jTabbedPane1 = null;
    /**
     * Returns a one-cell GridLayout panel with a centred label. The callers pass "" and then
     * switch the panel to a null layout so they can place children with absolute bounds.
     */
    protected JComponent makeTextPanel(String text) { 
	 	JPanel panel = new JPanel(false);
		 JLabel filler = new JLabel(text);
		 filler.setHorizontalAlignment(JLabel.CENTER);
		 panel.setLayout(new GridLayout(1, 1));
		 panel.add(filler);
		 return panel;
		 }
	 /**
	  * The grid and its model are static and are created at the end of CriarTelaJFin30602.
	  * MontagridSceMov and the F5 and clear handlers call setRowCount on the model, so they need
	  * the screen to be built first.
	  */
	 static JTable jTable1Estoque = null;
	private JScrollPane jScrollPane6 = null;
	private Vector linhas2 = null;
	private Vector colunas2 = null;
	static DefaultTableModel TableModelEstoque = null;
	static BigDecimal valorfaturado =new BigDecimal(0);
	static BigDecimal valorafaturar =new BigDecimal(0);
	static BigDecimal ValoralteracaoMovimento =new BigDecimal(0);
	private String ValorEntrada="";
	private String ValorSaida="";
	
	/**
	 * Opens the item entry screen JFin33092 for the guide currently held in Scenota. When the last
	 * Scenota lookup result is 0, it shows "Não Existe Movimento Ativo" and clears the form
	 * instead.
	 */
	public void criarTelaMovimentoEstoque() {
		int i = Scenota.getRetornoBancoScenota ();
		if (i == 0) {
			JOptionPane.showMessageDialog(null, "Não Existe Movimento Ativo", "Operador", JOptionPane.ERROR_MESSAGE);
			LimparImagem();
			return ;
		}
		// The new screen is cleared first and then handed the company and guide number taken from
		// Scenota, not from the text fields. Any unsaved edits to those fields are therefore
		// ignored.
		JFin33092 h92 = new JFin33092();
		h92.LimparImagem();
		
		h92.criarTela33092 (Scenota.getcod_empresa(),	Scenota.getos_numero()); 
	}
	/**
	 * Lookup state for the company picker. Each call to criarTelaLookupContas replaces the table,
	 * scroll pane and model, so only the newest popup is reachable through these fields.
	 */
	private JButton jButtonLookupContas = new JButton();
   private JTable jTableLookupContas = null;
	private JScrollPane jScrollLookupContas = null;
	private Vector linhasLookupContas = null;
	private Vector colunasLookupContas = null;
	private DefaultTableModel TableModelLookupContas = null;
	/**
	 * Builds and shows the company picker window with an empty two-column table. actionPerformed
	 * fills it afterwards through MontagridPesquisaLookupContas, which needs the model created
	 * here.
	 */
	public void criarTelaLookupContas() {
		JFrame g1 = new JFrame();
      JPanel telaLookupContas = new JPanel();
      telaLookupContas.setLayout(null);
      telaLookupContas.setVisible(true);
      linhasLookupContas = new Vector();
      colunasLookupContas = new Vector();
      colunasLookupContas.add("Código");
      colunasLookupContas.add("Descrição");
      TableModelLookupContas = new DefaultTableModel(linhasLookupContas, colunasLookupContas);
      jTableLookupContas = new JTable(TableModelLookupContas);
      jTableLookupContas.setVisible(true);
      jTableLookupContas.getTableHeader().setReorderingAllowed(false);
      jTableLookupContas.getTableHeader().setResizingAllowed(false);
      jTableLookupContas.getTableHeader().setBackground(Color.LIGHT_GRAY);
      jTableLookupContas.setForeground(Color.black);
                        jTableLookupContas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         jTableLookupContas.setGridColor(Color.lightGray);
         jTableLookupContas.setShowHorizontalLines(true);
         jTableLookupContas.setShowVerticalLines(true);
         jTableLookupContas.setEnabled(true);
         jTableLookupContas.setAutoResizeMode(jTableLookupContas.AUTO_RESIZE_OFF);
         // With a row sorter active, getSelectedRow returns a view index. JTable.getValueAt also
         // takes view indexes, so after sorting by name the button still reads the row the user
         // clicked.
         jTableLookupContas.setAutoCreateRowSorter(true);
         jTableLookupContas.setFont(new Font("Dialog", Font.PLAIN, 11));
         // 100 + 380 = 480 pixels of columns inside a 500-pixel scroll pane, which leaves room for
         // the vertical bar that is always shown.
         jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(100);
         jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(380);
         jScrollLookupContas = new JScrollPane(jTableLookupContas);
         jScrollLookupContas.setVisible(true);
         jScrollLookupContas.setBounds(20, 20, 500, 260);
      jScrollLookupContas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollLookupContas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
      telaLookupContas.add(jScrollLookupContas);
      JButton ButtonExporta = new JButton("Exportar Unidade");
      ButtonExporta.setVisible(true);
      ButtonExporta.setBounds(185, 290, 150, 20);
      ButtonExporta.setForeground(new Color(200, 133, 50));
      // Copies the selected company code into Formcod_empresa and loads that company, its name and
      // its guide counter into the form.
      ButtonExporta.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
      int ver_linha = 0;
      ver_linha = jTableLookupContas.getSelectedRow();
   // getSelectedRow returns -1 when no row is selected, so nothing is copied and the popup stays
   // open.
   if (ver_linha < 0) {
	    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
      return ;
   }
    String retorna = "";
    Object obj = null;
    obj = jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(), 0);
    retorna = obj.toString().trim();
    // Setting the text programmatically does not fire the field's focus listener, so the lookups
    // below must be run explicitly.
    Formcod_empresa.setText(retorna);
     // The typed company goes into Scenota and the guide is searched, then the company key is set
     // in Sceemp and the company record is loaded.
     CampointeiroChave();
     CampointeiroChaveEmpresa();
	Sceemp.BuscarSceemp ();
	 // Besides showing the company name, buscarEmpresaArquivo reloads the Scedefi counter, which
	 // refreshes Formnossonumero for the chosen company.
	 buscarEmpresaArquivo () ;
	// Disposes the popup and re-enables the lookup button that actionPerformed disabled before
	// opening it.
	g1.dispose();
	jButtonLookupContas.setEnabled(true);

   }
   });
   telaLookupContas.add(ButtonExporta);
   g1.setSize(540, 350);
   g1.setTitle("Contas a Pagar");
   // Closing from the title bar only hides the frame. The windowClosing listener below is what
   // re-enables the lookup button in that case.
   g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
   g1.setResizable(false);
   g1.add(telaLookupContas);
   g1.setVisible(true);
   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   Dimension windowSize = g1.getSize();
   // Centres the popup. For example, on a 1920x1080 screen x = (1920 - 540) / 2 = 690 and y =
   // (1080 - 350) / 2 = 365.
   int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2D);
   int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2D);
   g1.setLocation(x, y);
    // Without this listener, a popup closed from the title bar would leave jButtonLookupContas
    // disabled, because only the export button re-enables it.
    g1.addWindowListener(new WindowAdapter() {
       public void windowClosing(WindowEvent e){
         windowClosed();
             }
          protected void windowClosed(){
          jButtonLookupContas.setEnabled(true);
             }
          });
	}
	/**
	 * Clears the picker and adds one row per Sceemp company, holding the trimmed code and name and
	 * ordered by name. A null column makes trim throw; that is caught by the second handler and
	 * reported as Erro 2.
	 */
	public void MontagridPesquisaLookupContas() {
		TableModelLookupContas.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q="";
		q = q + " select codigo_empresa, razao ";
		q = q + " from Sceemp";
		q = q + " order by razao ; ";
		try {
		   Statement st = con.createStatement();
		   ResultSet rs = st.executeQuery(q);
		   while (rs.next()) {
			   Vector linhagrid1 = new Vector();
			   linhagrid1.addElement(rs.getString(1).trim());
			   linhagrid1.addElement(rs.getString(2).trim());
			   TableModelLookupContas.addRow(linhagrid1);
		   }
		   TableModelLookupContas.fireTableDataChanged();
		   st.close();
		   con.close();
		   rs.close();

		} catch (SQLException e1) {
				JOptionPane.showMessageDialog(null, "JFin33000 - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
 		} catch (Exception e2) {
               JOptionPane.showMessageDialog(null, "JFin33000 - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	
   private JButton jButtonLookupFornecedor = new JButton();
   private JTable jTableLookupFornecedor = null;
	private JScrollPane jScrollLookupFornecedor = null;
	private Vector linhasLookupFornecedor = null;
	private Vector colunasLookupFornecedor = null;
	private DefaultTableModel TableModelLookupFornecedor = null;
	/**
	 * Department picker, built the same way as the company picker. Its export button fills only
	 * the text fields; it does not load Scecli, so the shared Scecli buffer keeps its previous
	 * record until a focus-lost, Enter or load action queries it.
	 */
	public void criarTelaLookupFornecedor() {
		JFrame g1 = new JFrame();
      JPanel telaLookupFornecedor = new JPanel();
      telaLookupFornecedor.setLayout(null);
      telaLookupFornecedor.setVisible(true);
      linhasLookupFornecedor = new Vector();
      colunasLookupFornecedor = new Vector();
      colunasLookupFornecedor.add("Código");
      colunasLookupFornecedor.add("Descrição");
      TableModelLookupFornecedor = new DefaultTableModel(linhasLookupFornecedor, colunasLookupFornecedor);
      jTableLookupFornecedor = new JTable(TableModelLookupFornecedor);
      jTableLookupFornecedor.setVisible(true);
      jTableLookupFornecedor.getTableHeader().setReorderingAllowed(false);
      jTableLookupFornecedor.getTableHeader().setResizingAllowed(false);
      jTableLookupFornecedor.getTableHeader().setBackground(Color.LIGHT_GRAY);
      jTableLookupFornecedor.setForeground(Color.black);
                        jTableLookupFornecedor.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         jTableLookupFornecedor.setGridColor(Color.lightGray);
         jTableLookupFornecedor.setShowHorizontalLines(true);
         jTableLookupFornecedor.setShowVerticalLines(true);
         jTableLookupFornecedor.setEnabled(true);
         jTableLookupFornecedor.setAutoResizeMode(jTableLookupFornecedor.AUTO_RESIZE_OFF);
         jTableLookupFornecedor.setAutoCreateRowSorter(true);
         jTableLookupFornecedor.setFont(new Font("Dialog", Font.PLAIN, 11));
         jTableLookupFornecedor.getColumnModel().getColumn(0).setPreferredWidth(100);
         jTableLookupFornecedor.getColumnModel().getColumn(1).setPreferredWidth(380);
         jScrollLookupFornecedor = new JScrollPane(jTableLookupFornecedor);
         jScrollLookupFornecedor.setVisible(true);
         jScrollLookupFornecedor.setBounds(20, 20, 500, 260);
      jScrollLookupFornecedor.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollLookupFornecedor.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
      telaLookupFornecedor.add(jScrollLookupFornecedor);
      JButton ButtonExporta = new JButton("Exportar Fornecedor");
      ButtonExporta.setVisible(true);
      ButtonExporta.setBounds(185, 290, 160, 20);
      ButtonExporta.setForeground(new Color(200, 173, 50));
      ButtonExporta.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
      int ver_linha = 0;
      ver_linha = jTableLookupFornecedor.getSelectedRow();
   if (ver_linha < 0) {
	    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
      return ;
   }
    String retorna = "";
    Object obj = null;
    obj = jTableLookupFornecedor.getValueAt(jTableLookupFornecedor.getSelectedRow(), 0);
    retorna = obj.toString().trim();
    // Column 0 holds the code as formatted by preencheZerosEsquerda. Leading zeros do no harm
    // later, because Integer.parseInt("0000042") in CampointeiroChaveFornecedor or
    // AtualizarTelaBuffer yields 42.
    Formagencia.setText(retorna);
    obj = jTableLookupFornecedor.getValueAt(jTableLookupFornecedor.getSelectedRow(), 1);
    retorna = obj.toString().trim();
    Formrazao.setText(retorna);
	g1.dispose();
	jButtonLookupFornecedor.setEnabled(true);

   }
   });
   telaLookupFornecedor.add(ButtonExporta);
   g1.setSize(540, 350);
   g1.setTitle("Contas a Pagar");
   g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
   g1.setResizable(false);
   g1.add(telaLookupFornecedor);
   g1.setVisible(true);
   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   Dimension windowSize = g1.getSize();
   int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2D);
   int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2D);
   g1.setLocation(x, y);
    g1.addWindowListener(new WindowAdapter() {
       public void windowClosing(WindowEvent e){
         windowClosed();
             }
          protected void windowClosed(){
          jButtonLookupFornecedor.setEnabled(true);
             }
          });
	}
	/**
	 * Fills the department picker from scecli, with the code passed through
	 * preencheZerosEsquerda(code, 7) and the trimmed name, ordered by name.
	 */
	public void MontagridPesquisaLookupFornecedor() {
		TableModelLookupFornecedor.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q="";
		q = q + " select codigo, razao ";
		q = q + " from scecli";
		q = q + " order by razao ; ";
		try {
		   Statement st = con.createStatement();
		   ResultSet rs = st.executeQuery(q);
		   while (rs.next()) {
		      String str2 = Validacao.preencheZerosEsquerda(rs.getInt(1),7);
			   Vector linhagrid1 = new Vector();
			   linhagrid1.addElement(str2);
			   linhagrid1.addElement(rs.getString(2).trim());
			   TableModelLookupFornecedor.addRow(linhagrid1);
		   }
		   TableModelLookupFornecedor.fireTableDataChanged();
		   st.close();
		   con.close();
		   rs.close();

		} catch (SQLException e1) {
				JOptionPane.showMessageDialog(null, "JFin33000 - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
 		} catch (Exception e2) {
               JOptionPane.showMessageDialog(null, "JFin33000 - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	
   private JButton jButtonLookupOperacao = new JButton();
   private JTable jTableLookupOperacao = null;
	private JScrollPane jScrollLookupOperacao = null;
	private Vector linhasLookupOperacao = null;
	private Vector colunasLookupOperacao = null;
	private DefaultTableModel TableModelLookupOperacao = null;
	/**
	 * Operation picker. Its export button copies the code to Formoperacao_fiscal and the
	 * description to Formnatureza1, without loading Scecodfi.
	 */
	public void criarTelaLookupOperacao() {
		JFrame g1 = new JFrame();
      JPanel telaLookupOperacao = new JPanel();
      telaLookupOperacao.setLayout(null);
      telaLookupOperacao.setVisible(true);
      linhasLookupOperacao = new Vector();
      colunasLookupOperacao = new Vector();
      colunasLookupOperacao.add("Código");
      colunasLookupOperacao.add("Descrição");
      TableModelLookupOperacao = new DefaultTableModel(linhasLookupOperacao, colunasLookupOperacao);
      jTableLookupOperacao = new JTable(TableModelLookupOperacao);
      jTableLookupOperacao.setVisible(true);
      jTableLookupOperacao.getTableHeader().setReorderingAllowed(false);
      jTableLookupOperacao.getTableHeader().setResizingAllowed(false);
      jTableLookupOperacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
      jTableLookupOperacao.setForeground(Color.black);
                        jTableLookupOperacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         jTableLookupOperacao.setGridColor(Color.lightGray);
         jTableLookupOperacao.setShowHorizontalLines(true);
         jTableLookupOperacao.setShowVerticalLines(true);
         jTableLookupOperacao.setEnabled(true);
         jTableLookupOperacao.setAutoResizeMode(jTableLookupOperacao.AUTO_RESIZE_OFF);
         jTableLookupOperacao.setAutoCreateRowSorter(true);
         jTableLookupOperacao.setFont(new Font("Dialog", Font.PLAIN, 11));
         jTableLookupOperacao.getColumnModel().getColumn(0).setPreferredWidth(100);
         jTableLookupOperacao.getColumnModel().getColumn(1).setPreferredWidth(380);
         jScrollLookupOperacao = new JScrollPane(jTableLookupOperacao);
         jScrollLookupOperacao.setVisible(true);
         jScrollLookupOperacao.setBounds(20, 20, 500, 260);
      jScrollLookupOperacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollLookupOperacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
      telaLookupOperacao.add(jScrollLookupOperacao);
      JButton ButtonExporta = new JButton("Exportar Operação");
      ButtonExporta.setVisible(true);
      ButtonExporta.setBounds(185, 290, 150, 20);
      ButtonExporta.setForeground(new Color(200, 133, 50));
      ButtonExporta.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
      int ver_linha = 0;
      ver_linha = jTableLookupOperacao.getSelectedRow();
   if (ver_linha < 0) {
	    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
      return ;
   }
    String retorna = "";
    Object obj = null;
    obj = jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(), 0);
    retorna = obj.toString().trim();
    Formoperacao_fiscal.setText(retorna);
    obj = jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(), 1);
    retorna = obj.toString().trim();
    Formnatureza1.setText(retorna);
	g1.dispose();
	jButtonLookupOperacao.setEnabled(true);

   }
   });
   telaLookupOperacao.add(ButtonExporta);
   g1.setSize(540, 350);
   g1.setTitle("Grupo Financeiro");
   g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
   g1.setResizable(false);
   g1.add(telaLookupOperacao);
   g1.setVisible(true);
   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   Dimension windowSize = g1.getSize();
   int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2D);
   int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2D);
   g1.setLocation(x, y);
    g1.addWindowListener(new WindowAdapter() {
       public void windowClosing(WindowEvent e){
         windowClosed();
             }
          protected void windowClosed(){
          jButtonLookupOperacao.setEnabled(true);
             }
          });
	}
	/**
	 * Lists only the Scecodfi rows whose natureza is 'S', ordered by description, with each code
	 * passed through preencheZerosEsquerda(code, 7).
	 */
	public void MontagridPesquisaLookupOperacao() {
		TableModelLookupOperacao.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q="";
		q = q + " select codigo_fiscal, natureza1 ";
		q = q + " from Scecodfi";
		q = q + " where natureza = 'S'";
		q = q + " order by natureza1 ; ";
		try {
		   Statement st = con.createStatement();
		   ResultSet rs = st.executeQuery(q);
		   while (rs.next()) {
		      String str2 = Validacao.preencheZerosEsquerda(rs.getInt(1),7);
			   Vector linhagrid1 = new Vector();
			   linhagrid1.addElement(str2);
			   linhagrid1.addElement(rs.getString(2).trim());
			   TableModelLookupOperacao.addRow(linhagrid1);
		   }
		   TableModelLookupOperacao.fireTableDataChanged();
		   st.close();
		   con.close();
		   rs.close();

		} catch (SQLException e1) {
				JOptionPane.showMessageDialog(null, "JFin33000 - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
 		} catch (Exception e2) {
               JOptionPane.showMessageDialog(null, "JFin33000 - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	
		  /**
		   * Builds the main window in this order: toolbar, header fields with their listeners, the
		   * two tabs, then shows the frame, clears and enables the form, and finally creates the
		   * item grid and its buttons on the first tab.
		   */
		  public void CriarTelaJFin30602( ) {
      f.setSize(750, 540);
      f.setTitle("JFin30602 - Devolução Produtos");
      f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
      f.setResizable(false);
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension windowSize = f.getSize();
      int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2D);
      int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2D);
      f.setLocation(x, y);
      // This local pl, not the field of the same name, is the panel placed in f.
      JPanel pl = new JPanel();
		pl.setLayout(null);
      // Icons are loaded from /imagem/ on the classpath, so each image must be present there for
      // the window to be built.
      jButton1.setIcon(new ImageIcon(this.getClass().getResource("/imagem/primeiro.png")));
      jButton2.setIcon(new ImageIcon(this.getClass().getResource("/imagem/anterior.png")));
      jButton3.setIcon(new ImageIcon(this.getClass().getResource("/imagem/proximo.png")));
      jButton4.setIcon(new ImageIcon(this.getClass().getResource("/imagem/ultimo.png")));
      jButton8.setIcon(new ImageIcon(this.getClass().getResource("/imagem/salvar.png")));
      jButton9.setIcon(new ImageIcon(this.getClass().getResource("/imagem/excluir.png")));
      jButton12.setIcon(new ImageIcon(this.getClass().getResource("/imagem/limpar_tudo.png")));
      // The function keys named in these tips are handled by keyPressed, and only when focus is in
      // a field that currently has this screen as a key listener.
      jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
      jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
      jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
      jButton4.setToolTipText(" Ir para o último registro (F9 ");
      jButton8.setToolTipText(" Salvar (F2) ");
      jButton9.setToolTipText(" Excluir (F6) ");
      jButton12.setToolTipText(" Limpar Tudo (F5) ");
      // Every toolbar button reports to actionPerformed, which tells them apart by comparing the
      // event source with each field.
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
      JLabel lblcod_empresa = new JLabel("Unidade");
      lblcod_empresa.setBounds(10, 50, 90, 20);
      pl.add(lblcod_empresa);
      Formcod_empresa.setBounds(10, 70, 70, 20);
      pl.add(Formcod_empresa);
      lblcod_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
      lblcod_empresa.setForeground(new java.awt.Color(26,32,183));
		Formcod_empresa.setDocument(Validacao.getDocumento(TipoTexto.NONE, 6, 1));
      Formcod_empresa.addKeyListener(this);
      Formcod_empresa.setVisible(true);
		Formcod_empresa.addMouseListener(this);
      Formcod_empresa.setHorizontalAlignment(SwingConstants.RIGHT);
      Formcod_empresa.setName("codigoempresa");
      Formcod_empresa.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
      });
      // Loads the company only when the field is non-empty. When Sceemp reports 1 it shows the
      // name, the normalised code and the Scedefi counter. Empty text or a company that is not
      // found leaves the previous name on screen.
      Formcod_empresa.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
          String Formnulo="";
      Formnulo = Formcod_empresa.getText();
	if (Formnulo.length() != 0 ) {
	         CampointeiroChaveEmpresa();
	         Sceemp.BuscarSceemp ();
int i = Sceemp.getRetornoBancoSceemp();
if (i == 1) {
		    buscarEmpresaArquivo () ;
 }
	}
	 }
	 
	       });
 // Opens the company picker. actionPerformed disables this button until the picker is used or
 // closed, so only one company popup is open at a time.
 jButtonLookupContas.setBounds(80, 70, 20, 20);
  jButtonLookupContas.setVisible(true);
  jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");
  jButtonLookupContas.addActionListener(this);
  jButtonLookupContas.setEnabled(true);
  jButtonLookupContas.setIcon(new ImageIcon(this.getClass().getResource("/imagem/seta.png")));
  pl.add(jButtonLookupContas);
      JLabel lblos_numero = new JLabel("Guia Número");
      lblos_numero.setBounds(120, 50, 90, 20);
      pl.add(lblos_numero);
      Formos_numero.setBounds(120, 70, 70, 20);
      pl.add(Formos_numero);
      lblos_numero.setFont(new Font("Dialog", Font.PLAIN, 12));
      lblos_numero.setForeground(new java.awt.Color(26,32,183));
		Formos_numero.setDocument(Validacao.getDocumento(TipoTexto.NONE, 12, 1));
      Formos_numero.setVisible(true);
		Formos_numero.addMouseListener(this);
	Formos_numero.addKeyListener(this);
	Formos_numero.setHorizontalAlignment(SwingConstants.RIGHT);
      Formos_numero.setName("os_numero");
      Formos_numero.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
      });
      // When the guide number is non-empty, looks the guide up. CampointeiroChave already calls
      // BuscarScenota(0) itself, so the search here runs again with the same key before the result
      // is checked.
      Formos_numero.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
          String Formnulo="";
      Formnulo = Formos_numero.getText();
	if (Formnulo.length() != 0 ) {
	         CampointeiroChave();
	         Scenota.BuscarScenota(0);
	        int i = Scenota.getRetornoBancoScenota();
	        if (i == 1) {
			    // A found guide fills every field and the grid. DesativaFormScenota then locks the
			    // key fields, so the loaded guide's company and number cannot be retyped until the
			    // form is cleared.
			    buscar () ;
			    	          DesativaFormScenota();
	        }
	    } else {
	    return ;
	    }
      	 }
	 
	       });
	      JLabel lblrazaoempresa = new JLabel("Razão");
	      lblrazaoempresa.setBounds(220, 50, 90, 20);
	      pl.add(lblrazaoempresa);
	      Formrazaoempresa.setBounds(220, 70, 370, 20);
	      pl.add(Formrazaoempresa);
	      lblrazaoempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
	      lblrazaoempresa.setForeground(new java.awt.Color(26,32,183));
			// Formrazaoempresa gets no key listener, so function keys and Enter do nothing while
			// it has focus.
			Formrazaoempresa.setDocument(Validacao.getDocumento(TipoTexto.NONE, 50, 0));
	      Formrazaoempresa.setVisible(true);
			Formrazaoempresa.addMouseListener(this);
      JLabel lblnossonumero = new JLabel("Lancamento");
      lblnossonumero.setBounds(610, 50, 90, 20);
      pl.add(lblnossonumero);
      Formnossonumero.setBounds(610, 70, 70, 20);
      pl.add(Formnossonumero);
      lblnossonumero.setFont(new Font("Dialog", Font.PLAIN, 12));
      lblnossonumero.setForeground(new java.awt.Color(26,32,183));
		// Has this screen as key listener, but its name "nossonumero" matches no branch in
		// keyPressed. Only F2, F5 and F6, which ignore the field name, act here.
		Formnossonumero.setDocument(Validacao.getDocumento(TipoTexto.NONE, 12, 1));
      Formnossonumero.setVisible(true);
		Formnossonumero.addMouseListener(this);
	  Formnossonumero.addKeyListener(this);
      Formnossonumero.setHorizontalAlignment(SwingConstants.RIGHT);
      Formnossonumero.setName("nossonumero");
      // Labelled department, but named "codigofornecedor" and holding a Scecli code. keyPressed
      // selects its branches by that name.
      JLabel lblagencia = new JLabel("Departamento");
      lblagencia.setBounds(10, 100, 90, 20);
      pl.add(lblagencia);
      Formagencia.setBounds(10, 120, 70, 20);
      pl.add(Formagencia);
      lblagencia.setFont(new Font("Dialog", Font.PLAIN, 12));
      lblagencia.setForeground(new java.awt.Color(26,32,183));
      Formagencia.setVisible(true);
		Formagencia.addMouseListener(this);
	  Formagencia.addKeyListener(this);
	  Formagencia.setHorizontalAlignment(SwingConstants.RIGHT);
      Formagencia.setName("codigofornecedor");
 Formagencia.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
      });
      // Loads the Scecli record for a non-empty code. When found (result 1),
      // buscarFornecedorArquivo shows the name and rewrites the code, so "0042" is redisplayed as
      // "42".
      Formagencia.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
            String Formnulo="";
            Formnulo = Formagencia.getText();
            	if (Formnulo.length() != 0 ) {
	            CampointeiroChaveFornecedor();
	            Scecli.BuscarScecli(1);
                int i = Scecli.getRetornoBancoScecli();
                if (i == 1) {
			         buscarFornecedorArquivo () ;
			          } 
			         }
			          }
	    });

         jButtonLookupFornecedor.setBounds(80, 120, 20, 20);
  jButtonLookupFornecedor.setVisible(true);
  jButtonLookupFornecedor.setToolTipText("Clique aqui para buscar um registro");
  jButtonLookupFornecedor.addActionListener(this);
  jButtonLookupFornecedor.setEnabled(true);
  jButtonLookupFornecedor.setIcon(new ImageIcon(this.getClass().getResource("/imagem/seta.png")));
  pl.add(jButtonLookupFornecedor);
      JLabel lblrazao = new JLabel("Razão");
      lblrazao.setBounds(120, 100, 90, 20);
      pl.add(lblrazao);
      Formrazao.setBounds(120, 120, 370, 20);
      pl.add(Formrazao);
      lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
      lblrazao.setForeground(new java.awt.Color(26,32,183));
		Formrazao.setDocument(Validacao.getDocumento(TipoTexto.NONE, 50, 0));
      Formrazao.setVisible(true);
		Formrazao.addMouseListener(this);
	  Formrazao.addKeyListener(this);
      Formrazao.setName("razaosocialfornecedor");
      JLabel lbloperacao_fiscal = new JLabel("Operação");
      lbloperacao_fiscal.setBounds(10, 150, 120, 20);
      pl.add(lbloperacao_fiscal);
      Formoperacao_fiscal.setBounds(10, 170, 70, 20);
      pl.add(Formoperacao_fiscal);
      lbloperacao_fiscal.setFont(new Font("Dialog", Font.PLAIN, 12));
      lbloperacao_fiscal.setForeground(new java.awt.Color(26,32,183));
		Formoperacao_fiscal.setDocument(Validacao.getDocumento(TipoTexto.NONE, 6, 1));
      Formoperacao_fiscal.setHorizontalAlignment(SwingConstants.RIGHT);
      Formoperacao_fiscal.setVisible(true);
		Formoperacao_fiscal.addMouseListener(this);
	  Formoperacao_fiscal.addKeyListener(this);
      Formoperacao_fiscal.setName("operacaofiscal");
 Formoperacao_fiscal.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
      });
      // Loads Scecodfi by code with mode 1 when the field is non-empty. When found, the
      // description and the normalised code are written back.
      Formoperacao_fiscal.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
            String Formnulo="";
            Formnulo = Formoperacao_fiscal.getText();
            	if (Formnulo.length() != 0 ) {
	            CampointeiroChaveOperacaoFiscal();
	            Scecodfi.BuscarScecodfi(1);
                int i = Scecodfi.getRetornoBancoScecodfi();
                if (i == 1) {
			         buscarCodigoFiscalArquivo () ;
			          } 
			         }
			          }
	    });
	  jButtonLookupOperacao.setBounds(80, 170, 20, 20);
  jButtonLookupOperacao.setVisible(true);
  jButtonLookupOperacao.setToolTipText("Clique aqui para buscar um registro");
  jButtonLookupOperacao.addActionListener(this);
  jButtonLookupOperacao.setEnabled(true);
  jButtonLookupOperacao.setIcon(new ImageIcon(this.getClass().getResource("/imagem/seta.png")));
  pl.add(jButtonLookupOperacao);
      JLabel lblnatureza1 = new JLabel("Descrição");
      lblnatureza1.setBounds(120, 150, 90, 20);
      pl.add(lblnatureza1);
      Formnatureza1.setBounds(120, 170, 320, 20);
      pl.add(Formnatureza1);
      lblnatureza1.setFont(new Font("Dialog", Font.PLAIN, 12));
      lblnatureza1.setForeground(new java.awt.Color(26,32,183));
		Formnatureza1.setDocument(Validacao.getDocumento(TipoTexto.NONE, 40, 0));
      Formnatureza1.setVisible(true);
		Formnatureza1.addMouseListener(this);
	  Formnatureza1.addKeyListener(this);
      Formnatureza1.setName("natureza1");
      // Labelled entry date, but stored as Scenota data_emissao by AtualizarTelaBuffer and passed
      // to the report as DATA_MOV.
      JLabel lbldata_emissao = new JLabel("Data Entrada");
      lbldata_emissao.setBounds(490, 150, 90, 20);
      pl.add(lbldata_emissao);
      Formdata_emissao.setBounds(490, 170, 80, 20);
      pl.add(Formdata_emissao);
      lbldata_emissao.setFont(new Font("Dialog", Font.PLAIN, 12));
      lbldata_emissao.setForeground(new java.awt.Color(26,32,183));
      Formdata_emissao.setVisible(true);
		Formdata_emissao.addMouseListener(this);
      // Tab 0 holds the item grid, totals and action buttons, added at the end of this method. Tab
      // 1 holds the observation text and the two status check boxes. Their mnemonics are the 1 and
      // 2 keys.
      jTabbedPane1 = new JTabbedPane();
      jTabbedPane1.setVisible(true);
      jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
      jTabbedPane1.setBounds(30, 200, 670, 290);
      jTabbedPane1.setForeground(new java.awt.Color(26,32,183));
      jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));
      ImageIcon icon = null;
      pl.add(jTabbedPane1);
  	   JComponent tabpage0 = makeTextPanel("");
      jTabbedPane1.addTab("Produtos", icon, tabpage0, "Produtos");
      jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);
      tabpage0.setLayout(null);
  	   JComponent tabpage1 = makeTextPanel("");
      jTabbedPane1.addTab("Observação", icon, tabpage1, "Observação");
      jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);
      tabpage1.setLayout(null);
      JLabel lblobservacao = new JLabel("Descrição");
      lblobservacao.setBounds(50, 5, 90, 20);
      lblobservacao.setFont(new Font("Dialog", Font.PLAIN, 12));
      lblobservacao.setForeground(new java.awt.Color(26,32,183));
      tabpage1.add(lblobservacao);
      Formobservacao.setVisible(true);
	Formobservacao.setEditable(true);
	Formobservacao.addMouseListener(this);
	Formobservacao.setLineWrap(true);
	Formobservacao.setWrapStyleWord(true);
	jScrollPane1observacao . setVisible ( true );
	jScrollPane1observacao . setBounds ( 50, 30, 480, 150);
	  jScrollPane1observacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	  tabpage1.add(jScrollPane1observacao);
      // Placed at y = 210 inside the 290-pixel tab area, below the 150-pixel observation box that
      // starts at y = 30.
      Checkgravado.setSelected(false);
      Checkgravado.setVisible(true);
      Checkgravado.setBounds(170, 210, 100, 20);
	Checkgravado.setForeground(new java.awt.Color(26,32,183));
	Checkgravado.setFont(new Font("Dialog", Font.PLAIN, 12));
	Checkgravado.addItemListener(this);
	tabpage1.add(Checkgravado);
      Checkgravado1.setSelected(false);
      Checkgravado1.setVisible(true);
      Checkgravado1.setBounds(270, 210, 150, 20);
	Checkgravado1.setForeground(new java.awt.Color(26,32,183));
	Checkgravado1.setFont(new Font("Dialog", Font.PLAIN, 12));
	Checkgravado1.addItemListener(this);
	tabpage1.add(Checkgravado1);
   f.add(pl);
	f.getContentPane().add(pl);
	// The frame is shown before LimparImagem runs, because its requestFocus call only takes effect
	// on a component that is showing.
	f.setVisible(true);
	// LimparImagem removes this screen's key listener from five fields, and HabilitaFormScenota
	// adds it back. Each of those fields had one copy from the setup above, so after this pair
	// each still has exactly one.
	LimparImagem();
	HabilitaFormScenota ();
	Formcod_empresa.requestFocus ();
	linhas2 = new Vector();
	colunas2 = new Vector();
	colunas2.add("Item");
	colunas2.add("Produto");
	colunas2.add("Descrição");
	colunas2.add("Quantidade");
	colunas2.add("Unitário");
	colunas2.add("Total");
	// Six-column item grid. It is disabled, so rows can be neither selected nor edited here; items
	// are entered through JFin33092 and only displayed by MontagridSceMov.
	TableModelEstoque= new DefaultTableModel(linhas2,colunas2); 
    jTable1Estoque  = new JTable(TableModelEstoque);
    jTable1Estoque .setVisible(true);
    jTable1Estoque .getTableHeader().setReorderingAllowed(false);
    jTable1Estoque .getTableHeader().setResizingAllowed(false);
    jTable1Estoque .getTableHeader().setBackground(Color.LIGHT_GRAY);
    jTable1Estoque .setForeground(Color.black);
    jTable1Estoque .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTable1Estoque .setGridColor(Color.lightGray);
    jTable1Estoque .setShowHorizontalLines(true);
    jTable1Estoque .setShowVerticalLines(true);
    jTable1Estoque .setEnabled(false);
    jTable1Estoque .setAutoResizeMode(jTable1Estoque .AUTO_RESIZE_OFF);
	jTable1Estoque .getColumnModel().getColumn(0).setPreferredWidth(40);
	jTable1Estoque .getColumnModel().getColumn(1).setPreferredWidth(90);
	jTable1Estoque .getColumnModel().getColumn(2).setPreferredWidth(320);
	jTable1Estoque .getColumnModel().getColumn(3).setPreferredWidth(80);
	jTable1Estoque .getColumnModel().getColumn(4).setPreferredWidth(70);
	jTable1Estoque .getColumnModel().getColumn(5).setPreferredWidth(70);
	// Columns 3 to 5 receive the BigDecimal quantity, unit value and total that MontagridSceMov
	// reads from scemov.
	jTable1Estoque .getColumnModel().getColumn(3).setCellRenderer(new  CellRender_Numero());
	jTable1Estoque .getColumnModel().getColumn(4).setCellRenderer(new  CellRender_Numero());
	jTable1Estoque .getColumnModel().getColumn(5).setCellRenderer(new  CellRender_Moeda(2));
	jScrollPane6 = new JScrollPane(jTable1Estoque );
	jScrollPane6 .setVisible(true);
	jScrollPane6 .setBounds(10, 5, 650, 210);
	jScrollPane6.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	jScrollPane6.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	tabpage0.add(jScrollPane6);
    JLabel lbltotal_produtos = new JLabel("Total Produtos");
	lbltotal_produtos.setBounds(20, 220, 90, 20);
	tabpage0.add(lbltotal_produtos);
	// Shows Scenota.gettotal_produtos through buscar. It is never editable, and
	// AtualizarTelaBuffer does not copy it back into Scenota.
	Formtotal_produtos.setBounds(20, 240, 90, 20);
	tabpage0.add(Formtotal_produtos);
	lbltotal_produtos.setFont(new Font("Dialog", Font.PLAIN, 12));
	lbltotal_produtos.setForeground(new java.awt.Color(26,32,183));
	Formtotal_produtos.setVisible(true);
	Formtotal_produtos.addMouseListener(this);

// Opens the item entry screen for the loaded guide through criarTelaMovimentoEstoque.
jButtonInserirEstoque.setBounds(190, 230, 180, 20);
jButtonInserirEstoque.setVisible(true);
 jButtonInserirEstoque.addActionListener ( this );
jButtonInserirEstoque.setForeground(new Color(200, 133, 50));
tabpage0.add(jButtonInserirEstoque);

// Prints the guide through RelatorioGuia, using the keys held in Scenota.
jButtonEmitirGuia.setBounds(430, 230, 180, 20);
jButtonEmitirGuia.setVisible(true);
jButtonEmitirGuia.addActionListener (this);
jButtonEmitirGuia.setForeground(new Color(200, 133, 50));
tabpage0.add(jButtonEmitirGuia);
	
	}
	
	/**
	 * Query keys for MontagridSceMov. MontaRelacionamentoGrid copies them from Scenota, so calling
	 * MontagridSceMov directly uses the keys copied last: 0, "" and 0 before any guide is loaded.
	 */
	private  static int cod_empresa = 0;

	private  static String tipo = "" ;

	private  static int os_numero = 0;

	private  static String liquidado = "" ;

	private  static BigDecimal valor_titulo =new BigDecimal(0);;

	/**
	 * Scratch values overwritten for every grid row. After a fill they hold the last item read, or
	 * their previous values if the query returned no rows.
	 */
	private  static int nr_item = 0;

	private  static String cod_protuto_estoque = "" ;

	private  static String descricao_produto = "" ;

	private  static BigDecimal quantidade_mov =new BigDecimal(0);;

	private  static BigDecimal valor_unitario =new BigDecimal(0);;

	private  static BigDecimal totalmov =new BigDecimal(0);;


	/**
	 * Returns what Validacao.TabelaDisplay gives for the trimmed liquidado value with the
	 * arguments "simnao" and 1. No code here assigns liquidado, so it passes "".
	 */
	public  static String combo_tabela ()  {
		String pegar = liquidado;
		String pega  = Validacao.TabelaDisplay(pegar.trim(), "simnao", 1);
		return  pega;
	} 
	/**
	 * Copies the current guide's company, type and number into the static query keys, then
	 * rebuilds the grid. The copy must come first, or the grid would show the previous guide's
	 * items.
	 */
	static void MontaRelacionamentoGrid () {

		cod_empresa = Scenota.getcod_empresa();

		tipo = Scenota.gettipo();

		os_numero = Scenota.getos_numero();

		TableModelEstoque.setRowCount(0);
		MontagridSceMov();
	}



	/**
	 * Preenche a grade com os itens (scemov) da guia atual.
	 */
	public  static void MontagridSceMov ()  {
		TableModelEstoque.setRowCount(0);

          // Builds the key filter with each value quoted. For example, company 3, type "72" and
          // guide 15 give "where scemov.cod_empresa='3' and scemov.tipo='72' and os_numero='15'".
          Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select ordem_nr ,scemov.cod_produto, scemat.desc_01, scemov.quantidade ,";
		q = q + " scemov.valor_unitario ,scemov.valor ";
		q = q + " from scemov ,scemat";
		q = q + " where scemov.cod_empresa='"+cod_empresa+"'";
		q = q + " and scemov.tipo='"+tipo+"'";
		q = q + " and os_numero='"+os_numero+"'";
		// The join is written in the where clause, so an item whose product has no scemat row is
		// left out of the grid.
		q = q + " and scemov.cod_produto = scemat.cod_produto";
		// Ordering by ordem_nr makes the Item column ascend in entry order.
		q = q + " order by ordem_nr ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				nr_item = rs.getInt(1);

				cod_protuto_estoque = rs.getString(2);

				descricao_produto = rs.getString(3);

				quantidade_mov = rs.getBigDecimal (4);

				valor_unitario = rs.getBigDecimal (5);

				totalmov = rs.getBigDecimal (6);

				Vector linhagrid2 = new Vector();

				linhagrid2.addElement(nr_item);

				linhagrid2.addElement(cod_protuto_estoque);

				linhagrid2.addElement(descricao_produto);

				linhagrid2.addElement(quantidade_mov);

				linhagrid2.addElement(valor_unitario);

				linhagrid2.addElement(totalmov);

				TableModelEstoque.addRow(linhagrid2);
			}
			TableModelEstoque.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		 }
		 catch (SQLException e5){JOptionPane.showMessageDialog(null, "Scedupli - erro 5, falha na conexão ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);}
		 catch (Exception e6) {JOptionPane.showMessageDialog(null, "Scedupli - erro 6, falha na conexão ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);}
	}




	/**
	 * Static name-only variants used by buscar, which also sets each code field from Scenota
	 * itself.
	 */
	static void buscarFornecedor () {
		Formrazao.setText(Scecli.getrazao());
	}
	static void buscarEmpresa () {
		Formrazaoempresa.setText(Sceemp.getrazao());
	}
	 /**
	  * Shows the loaded Scecli name, and replaces the typed code with Scecli's own code as a plain
	  * integer string.
	  */
	 void buscarFornecedorArquivo () {
		Formrazao.setText(Scecli.getrazao());
		String str = Integer.toString(Scecli.getcodigo());
		Formagencia.setText(str);
	}
 /**
  * Shows the Scedefi number currently in the buffer. Before an insert this is the last number
  * used; after one it is the newly stored value.
  */
 static void buscarScedefiArquivo () {
		String str = Integer.toString(Scedefi.getnumero());
		Formnossonumero.setText(str);
	}
	 /**
	  * Reserves a guide number. It loads the type "72" counter for the company in Sceemp, adds
	  * one, stores it back and sets it as Scenota's guide number. For example, a stored 41 becomes
	  * 42 in both. It must run after AtualizarTelaBuffer and before IncluirScenota, so that the
	  * counter value replaces the typed guide number. It needs Sceemp to hold the guide's company,
	  * not just the text field.
	  */
	 void UpdateScedefiAtualizarOSnumero1 () {
		Scedefi.setcod_empresa(Sceemp.getcodigo_empresa());
		Scedefi.settipo("72");
		  Scedefi.BuscarScedefi ();
		// Shows the counter before the increment, for example 41. The buscar that follows the
		// insert reloads Scedefi and then shows 42.
		buscarScedefiArquivo ();
		int autoincrement=Scedefi.getnumero();
		autoincrement++;
		Scedefi.setnumero(autoincrement);
		Scedefi.AlterarScedefi();
		Scenota.setos_numero(autoincrement);
		return;
	 }
	/**
	 * Shows the loaded Scecodfi description and writes its code back to the field as a plain
	 * integer string.
	 */
	void buscarCodigoFiscalArquivo () {
		Formnatureza1.setText(Scecodfi.getnatureza1());
		String str = Integer.toString(Scecodfi.getcodigo_fiscal());
		Formoperacao_fiscal.setText(str);
		}
	/**
	 * Shows the loaded company's name and code, then loads that company's type "72" counter so
	 * Formnossonumero previews the last guide number used.
	 */
	void buscarEmpresaArquivo () {
		Formrazaoempresa.setText(Sceemp.getrazao());
		String str = Integer.toString(Sceemp.getcodigo_empresa());
		Formcod_empresa.setText(str);
        Scedefi.setcod_empresa(Sceemp.getcodigo_empresa());
		Scedefi.settipo("72");
		Scedefi.BuscarScedefi ();
		buscarScedefiArquivo ();

	}
	static void buscarCodigoFiscal () {
		Formnatureza1.setText(Scecodfi.getnatureza1());
	}
	
   /**
    * Static display of the guide held in Scenota, so Scenota must already hold a loaded record. It
    * fills the fields, reloads Sceemp, Scecli and Scecodfi using the keys stored in the guide to
    * show their names, refreshes the counter and the grid, and sets both check boxes.
    */
   static void buscar () {
		String str = "";
		str = Integer.toString(Scenota.getcod_empresa());
		Formcod_empresa.setText(str);
		str = Integer.toString(Scenota.getos_numero());
		Formos_numero.setText(str);
		str = Integer.toString(Scenota.getcodigo());
		Formcodigo.setText(str);
		str = Integer.toString(Scenota.getoperacao_fiscal());
		Formoperacao_fiscal.setText(str);
		Formdata_emissao.setValue(Scenota.getdata_emissao());
		Formdata_venda.setValue(Scenota.getdata_venda());
		Formdata_entrega.setValue(Scenota.getdata_entrega());
		Formtotal_nota.setValorObject(Scenota.gettotal_nota());
		Formobservacao.setText(Scenota.getobservacao());
		str = Integer.toString(Scenota.getagencia());
		Formagencia.setText(str);
		Formtotal_venda.setValorObject(Scenota.gettotal_venda());
		Formtotal_produtos.setValorObject(Scenota.gettotal_produtos());
		// These reloads overwrite whatever the shared buffers held before. For example, a
		// department picked in the lookup but not saved is replaced by the guide's stored one.
		Sceemp.setcodigo_empresa(Scenota.getcod_empresa());
		Sceemp.BuscarSceemp ();
 		buscarEmpresa () ;
		Scecli.setcodigo(Scenota.getagencia() );
		Scecli.BuscarScecli(1);
 		buscarFornecedor () ;
		Scecodfi.setcodigo_fiscal(Scenota.getoperacao_fiscal() );
		Scecodfi.BuscarScecodfi(1);
 		buscarCodigoFiscal () ;
        Scedefi.setcod_empresa(Scenota.getcod_empresa());
		Scedefi.settipo("72");
		Scedefi.BuscarScedefi ();
		buscarScedefiArquivo ();
		MontaRelacionamentoGrid ();
	// Only an exact "S" ticks the box. Any other stored value, such as "N" or a blank, gives
	// gravado "N" and an unticked box.
	if (Scenota.getcancelada().equals("S")) {
		gravado="S";
		Checkgravado.setSelected(true);
	} else {
	    gravado="N";
		Checkgravado.setSelected(false);
	}

	    	if (Scenota.getinte_contabil().equals("S")) {
		gravado1="S";
		Checkgravado1.setSelected(true);
	} else {
	    gravado1="N";
		Checkgravado1.setSelected(false);
	}
	}
	/**
	 * Resets the form to a new, empty guide. It removes this screen's key listener from five
	 * fields, blanks the keys and names, sets the three dates to Validacao.data_hoje_usuario,
	 * resets the totals, clears all five shared record buffers and unticks both boxes. It leaves
	 * the item grid alone, so the F5 and clear handlers empty TableModelEstoque themselves.
	 */
	void LimparImagem () {
Formcod_empresa.removeKeyListener(this);
Formagencia.removeKeyListener(this);
Formrazao.removeKeyListener(this);
Formoperacao_fiscal.removeKeyListener(this);
Formnatureza1.removeKeyListener(this);
	    Formrazao.setText("");
		Formrazaoempresa .setText("");
	    Formcod_empresa .setText("");
		Formtotal_venda .setText("");
		// Formtotal_produtos and Formtotal_nota are reset to "0.00", while Formtotal_venda is
		// reset to an empty string.
		Formtotal_produtos .setText("0.00");
	    Formnossonumero .setText("");
	    Formos_numero.setText("") ;
		Formcodigo.setText("") ;
		Formoperacao_fiscal.setText("") ;
		Formdata_emissao.setValue(Validacao.data_hoje_usuario);
		Formdata_venda.setValue(Validacao.data_hoje_usuario);
		Formdata_entrega.setValue(Validacao.data_hoje_usuario);
	    Formtotal_nota.setText("0.00");
		Formobservacao.setText("") ;
		Formagencia.setText("") ;
		Formnatureza1.setText("") ;
		// The record buffers are static, so clearing them here also clears them for every other
		// instance of this screen.
		Scenota.LimparVariavelScenota ();
		Scedefi.LimparVariavelScedefi ();
		Scecli.limparVariavelScecli ();
		Sceemp.LimparVariavelFoemp();
		Scedupli.LimparVariavelSceupli();
		Checkgravado.setSelected(false);
		gravado="N";
		Checkgravado1.setSelected(false);
		gravado1="N";
		jTabbedPane1.getModel().setSelectedIndex(0);
		Formcod_empresa.requestFocus();
	}
 private BigDecimal valortotal_nota =new BigDecimal(0);;
  public BigDecimal getvalorLiquidoNota() {
			return valortotal_nota;
			}
	/**
	 * Copies the form into Scenota for saving. An empty key field becomes 0 and any other text
	 * goes through Integer.parseInt, so "" gives 0 and "15" gives 15. Text that is not an integer
	 * makes parseInt throw NumberFormatException, which propagates to the save handler before
	 * validation runs. Totals and names are not copied.
	 */
	void AtualizarTelaBuffer  () {
	    String Formnulo = "";
			Formnulo = Formcod_empresa.getText();
		if (Formnulo.length() == 0) {
	    Scenota.setcod_empresa(0);
		    } else{
		    int i=Integer.parseInt(Formcod_empresa.getText());
	        Scenota.setcod_empresa(i);
		    }
			Formnulo = Formos_numero.getText();
		if (Formnulo.length() == 0) {
	    Scenota.setos_numero(0);
		    } else{
		    int i=Integer.parseInt(Formos_numero.getText());
	        Scenota.setos_numero(i);
		    }
			Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
	    Scenota.setcodigo(0);
		    } else{
		    int i=Integer.parseInt(Formcodigo.getText());
	        Scenota.setcodigo(i);
		    }
			Formnulo = Formoperacao_fiscal.getText();
		if (Formnulo.length() == 0) {
	    Scenota.setoperacao_fiscal(0);
		    } else{
		    int i=Integer.parseInt(Formoperacao_fiscal.getText());
	        Scenota.setoperacao_fiscal(i);
		    }
            // DateField.getValue is cast to Date, so these fields must hold Date values, as
            // LimparImagem and buscar set them.
            Scenota.setdata_emissao((Date)Formdata_emissao .getValue(), 0);	
            Scenota.setdata_venda((Date)Formdata_venda .getValue(), 0);	
            Scenota.setdata_entrega((Date)Formdata_entrega .getValue(), 0);	
            Scenota.setobservacao(Formobservacao.getText());
			Formnulo = Formagencia.getText();
		if (Formnulo.length() == 0) {
	    Scenota.setagencia(0);
		    } else{
		    int i=Integer.parseInt(Formagencia.getText());
	        Scenota.setagencia(i);
		    }
	// Every save, updates included, writes emitida "N" and type "72", whatever the loaded record
	// held.
	Scenota.setemitida("N");
		Scenota.settipo("72");
			if (Checkgravado.isSelected())  {
		gravado="S";
	} else {
		gravado="N";
	}
            Scenota.setcancelada(gravado);
	
            if (Checkgravado1.isSelected())  {
		gravado1="S";
	} else {
		gravado1="N";
	}
            Scenota.setinte_contabil(gravado1);
	}
	
	/**
	 * Puts the form in entry mode: it restores the key listeners removed by LimparImagem and makes
	 * the key and name fields editable. Formnossonumero and Formtotal_produtos stay read-only, and
	 * both check boxes stay disabled.
	 */
	void HabilitaFormScenota () {
		    Formcod_empresa.addKeyListener(this);
		    Formrazao.addKeyListener(this);
		    Formnatureza1.addKeyListener(this);
			Formagencia.addKeyListener(this);
			Formoperacao_fiscal.addKeyListener(this);
		    Formcod_empresa.setEditable(true);
			Formrazao .setEditable(true);
			Formrazaoempresa .setEditable(true);
			Formnatureza1 .setEditable(true);
			Formagencia .setEditable(true);
			Formoperacao_fiscal .setEditable(true);
			Formnossonumero .setEditable(false);
			Formos_numero .setEditable(true);
			Formcodigo .setEditable(true);
			Formtotal_nota .setEditable(true);
			Formobservacao .setEditable(true);
			Formtotal_venda .setEditable(true);
			Formtotal_produtos .setEditable(false);	
			Checkgravado.setEnabled(false);
			Checkgravado1.setEnabled(false);
	}
	
	/**
	 * Puts the form in loaded-guide mode. It removes the key listeners from five fields, so
	 * function keys and Enter then work only in Formos_numero and Formnossonumero, and it locks
	 * the company, guide, department and operation fields. Codigo, totals and observation stay
	 * editable.
	 */
	void DesativaFormScenota () {
	    Formcod_empresa.removeKeyListener(this);
	    Formrazao.removeKeyListener(this);
		Formnatureza1.removeKeyListener(this);
		Formagencia.removeKeyListener(this);
		Formoperacao_fiscal.removeKeyListener(this);
		
		Formnatureza1 .setEditable(false);
		Formcod_empresa .setEditable(false);
		Formrazaoempresa .setEditable(false);
		Formrazao .setEditable(false);
		Formos_numero .setEditable(false);
		Formcodigo .setEditable(true);
		
		Formoperacao_fiscal .setEditable(false);
		
		Formagencia .setEditable(false);
		
		Formrazao .setEditable(false);
		
		Formtotal_nota .setEditable(true);
		Formobservacao .setEditable(true);
		Formtotal_venda .setEditable(true);
		Checkgravado.setEnabled(false);
		Checkgravado1.setEnabled(false);
	
	}
     /**
      * Returns 1 as soon as verificacod_empresa reports 1. Otherwise it returns whatever
      * verificatipo reports. The save handlers proceed only on 0, so any other nonzero result also
      * blocks the save.
      */
     public int ValidarDD () {
		int retornoValidacao = 0;
 		retornoValidacao = 0;
		retornoValidacao = Scenota.verificacod_empresa(0) ;
		if (retornoValidacao == 1) {
	    return retornoValidacao;
	}
 		retornoValidacao = 0;
		retornoValidacao = Scenota.verificatipo(0) ;
		if (retornoValidacao == 1) {
	    return retornoValidacao;
	}
		return retornoValidacao;
	}
	/**
	 * Sets the Scecodfi key from Formoperacao_fiscal, using 0 for empty text, without searching.
	 * The caller chooses the search.
	 */
	void CampointeiroChaveOperacaoFiscal() {
	    String Formnulo = "";
			Formnulo = Formoperacao_fiscal.getText();
		if (Formnulo.length() == 0) {
	    Scecodfi.setcodigo_fiscal(0);
		    } else{
		    int i=Integer.parseInt(Formoperacao_fiscal.getText());
	        Scecodfi.setcodigo_fiscal(i);
		    }
	}
	
	/**
	 * Sets the Scecli key from Formagencia, using 0 for empty text. The caller runs BuscarScecli
	 * or a navigation call afterwards.
	 */
	void CampointeiroChaveFornecedor() {
	    String Formnulo = "";
			Formnulo = Formagencia.getText();
		if (Formnulo.length() == 0) {
	    Scecli.setcodigo(0);
		    } else{
		    int i=Integer.parseInt(Formagencia.getText());
	        Scecli.setcodigo(i);
		    }
	}
	/**
	 * Sets the Sceemp key from Formcod_empresa, using 0 for empty text. Sceemp is not searched
	 * here.
	 */
	void CampointeiroChaveEmpresa() {
	    String Formnulo = "";
			Formnulo = Formcod_empresa.getText();
		if (Formnulo.length() == 0) {
	    Sceemp.setcodigo_empresa(0);
		    } else{
		    int i=Integer.parseInt(Formcod_empresa.getText());
	        Sceemp.setcodigo_empresa(i);
		    }
	}
	/**
	 * Sets the type to "72" and the company and guide keys from the form, then looks the guide up
	 * at once. The navigation calls that follow use these keys as their starting point, and the
	 * save handlers later read the result of this lookup.
	 */
	static void CampointeiroChave() {
	    String Formnulo = "";
        Scenota.settipo("72");
			Formnulo = Formcod_empresa.getText();
		if (Formnulo.length() == 0) {
	    Scenota.setcod_empresa(0);
		    } else{
		    int i=Integer.parseInt(Formcod_empresa.getText());
	        Scenota.setcod_empresa(i);
		    }
			Formnulo = Formos_numero.getText();
		if (Formnulo.length() == 0) {
	    Scenota.setos_numero(0);
		    } else{
		    int i=Integer.parseInt(Formos_numero.getText());
	        Scenota.setos_numero(i);
		    }
		Scenota.BuscarScenota(0);
	}
   /**
    * Static re-read of the guide whose company and number are in the form: it sets the same keys
    * as CampointeiroChave, searches, and redisplays everything through buscar, grid included.
    */
   static void RetornoDuplicatas () {
	    String Formnulo = "";
        Scenota.settipo("72");
			Formnulo = Formcod_empresa.getText();
		if (Formnulo.length() == 0) {
	    Scenota.setcod_empresa(0);
		    } else{
		    int i=Integer.parseInt(Formcod_empresa.getText());
	        Scenota.setcod_empresa(i);
		    }
			Formnulo = Formos_numero.getText();
		if (Formnulo.length() == 0) {
	    Scenota.setos_numero(0);
		    } else{
		    int i=Integer.parseInt(Formos_numero.getText());
	        Scenota.setos_numero(i);
		    }
		Scenota.BuscarScenota(0);
		buscar () ;
	}

	
	public void keyTyped(KeyEvent e) {
	}
	/**
	 * Prints the current guide. The header data comes from accounting record 1 in Conta000, the
	 * rows from a query like MontagridSceMov but using Scenota's keys with a literal type '72',
	 * and the layout from relatorios/JFin90252.jasper on the classpath. The result opens in a
	 * JasperViewer.
	 */
	void RelatorioGuia () {
Conta000.           setcodigo_contabil(1);
Conta000.BuscarConta000 ();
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
		 // BAIRRO is always sent empty, and USUARIO below is also always empty.
		 bairro1 ="";
		 uf1 = Conta000.getuf().trim();   	

	String query = ""; 	
	query = query + " select ordem_nr ,scemov.cod_produto, scemat.desc_01, scemov.quantidade ,"; 	
	query = query + " scemov.valor_unitario ,scemov.valor  "; 	
	query = query + " from scemov ,scemat "; 	
	query = query + " where scemov.cod_empresa = '"+Scenota.getcod_empresa()+"' "; 	
	query = query + " and scemov.tipo='72' "; 	
	query = query + " and os_numero =  '"+Scenota.getos_numero()+"' "; 	
	query = query + " and scemov.cod_produto = scemat.cod_produto "; 	
	query = query + " order by ordem_nr ";
		
      
   	ResultSet rs13 = Conexao.execSQL(query);
	// The report reads the rows straight from this ResultSet while it is filled, so the query must
	// still be open when fillReport runs.
	JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
	String arquivo13 = "relatorios/JFin90252.jasper";
    InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);
    String usuario1 = "";
    HashMap parametros13 = new HashMap();

	parametros13.put("USUARIO",usuario1);  				
	parametros13.put("CGC",cgc1);  						
	parametros13.put("RAZAO",razao1);					
	parametros13.put("ENDERECO",endereco1);  			
	parametros13.put("CIDADE",cidade1);  				
	parametros13.put("CEP",cep1);  						
	parametros13.put("BAIRRO",bairro1);  
	parametros13.put("UF",uf1); 
	// The unit and department names come from the shared Sceemp and Scecli buffers, not from the
	// form. buscar loads them for the guide's own keys, but the department picker only changes the
	// text fields.
	parametros13.put("NOME_UNIDADE",Sceemp.getrazao()); 
	 parametros13.put("NOME_DEPARTAMENTO",Scecli.getrazao());
	parametros13.put("GUIA",Scenota.getos_numero());  					
	parametros13.put("DATA_MOV",Scenota.getdata_emissao());  

    JasperPrint jasperPrint13 = null;
    try {
		jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
	} catch (JRException e1) {
		// A failed fill shows its message here, and execution then continues to the viewer with
		// whatever jasperPrint13 holds.
		JOptionPane.showMessageDialog(null,"JFin11007 - Erro 1 ! \n"+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	} catch (Exception e2) {
		JOptionPane.showMessageDialog(null,"JFin11007 - Erro 2 ! \n"+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
	jrviewer13.setVisible(true);
}
 /**
  * Dispatches on the key code: F2 saves, F5 clears, F6 cancels the guide, F7, F8, F9 and F3 move
  * to the previous, next, last and first record of the focused field's table, and Enter does an
  * exact lookup. Every component that receives this listener is given a name in
  * CriarTelaJFin30602, so getName is never null here.
  */
 public void keyPressed(KeyEvent e) {
int tecla = e.getKeyCode();

	// Insert or update is chosen by the result of the last Scenota lookup, not by the typed
	// number. For example, typing an unused guide number makes the focus-lost search return 0, so
	// F2 inserts, and the guide number is replaced by the next counter value.
	if (tecla == KeyEvent.VK_F2) {  //keysave
		AtualizarTelaBuffer();
		int Keysave = ValidarDD();
	if (Keysave == 0) {
		int i = Scenota.getRetornoBancoScenota();
		if (i == 0) {
		     Object[] options = { "Sim", "Não"};
		     int fecha=0;
			 // showOptionDialog returns 0 for "Sim" (the first option), 1 for "Não" and -1 when
			 // the dialog is closed. Only 0 goes ahead.
			 fecha = JOptionPane.showOptionDialog (null,"Confirma inclusão ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options, options[0]);
		     if (fecha == 0){  
				AtualizarTelaBuffer();
				UpdateScedefiAtualizarOSnumero1();
				// After the insert, the screen moves to the record FimarquivoScenota positions on,
				// displays it and locks its keys.
				Scenota.IncluirScenota(0);
				Scenota.FimarquivoScenota(0);
				buscar () ;
				DesativaFormScenota ();
			 }
		} else { // alteração
		 Object[] options = { "Sim", "Não"};
		 int fecha=0;
		 fecha = JOptionPane.showOptionDialog (null,"Confirma Alteração ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options, options[0]);
		     if (fecha == 0){  
				    AtualizarTelaBuffer();
		   	        // An update keeps the loaded company and guide numbers, because
		   	        // DesativaFormScenota has locked those fields.
		   	        Scenota.AlterarScenota(0);
	
		        }
		    }
	}
	} // f2 
	// Clears the form and the grid, then re-enables entry. The grid must be emptied here because
	// LimparImagem does not touch it.
	if(tecla == KeyEvent.VK_F5)  {
      LimparImagem();
      TableModelEstoque.setRowCount(0);
	  HabilitaFormScenota ();
		return;
	}
	// Cancels the loaded guide. It needs a lookup result of 1, a "Sim" confirmation and
	// ValidarExclusao returning 0. It then calls CanceladaNota rather than deleting, and clears
	// the form. Each refusal shows its own message and changes nothing.
	if(tecla == KeyEvent.VK_F6)	{
		int i = Scenota.getRetornoBancoScenota();
		if (i == 1) {
	Object[] options = { "Sim", "Não"};
	int fecha=0;
	fecha = JOptionPane.showOptionDialog (null,"Confirma Cancelamento ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options, options[0]);
			if (fecha == 0) {
					int d = Scenota.ValidarExclusao();
				if ( d == 0) {
					Scenota.CanceladaNota();
					Scenota.LimparVariavelScenota();
						LimparImagem();
						HabilitaFormScenota ();
					return ;
				}else{
					JOptionPane.showMessageDialog(null, "Exclusão não permitida", "Operador", JOptionPane.ERROR_MESSAGE);
					return ;
				}  
			}else{
				JOptionPane.showMessageDialog(null, "Exclusão Cancelada", "Operador", JOptionPane.ERROR_MESSAGE);
				return ;
			}
		} else {
		    JOptionPane.showMessageDialog(null, "Não Existe Registro Ativo ", "Operador", JOptionPane.ERROR_MESSAGE);
			return ;
		}
	} // f6

		// Previous record for the focused field. The operation description and department name
		// branches search from the typed text, while the code branches first load the typed key.
		// Only the guide branch locks the form afterwards.
		if(tecla == KeyEvent.VK_F7)	{
		  	Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoempresa")) {
	        CampointeiroChaveEmpresa();
	       		Sceemp.BuscarMenorSceemp ();
		       	buscarEmpresaArquivo () ;
			}
			if (nomeobjecto.equals("operacaofiscal")) {
	  		CampointeiroChaveOperacaoFiscal();
	      	Scecodfi.BuscarMenorScecodfi(0, "S",1,"extraorcamento");
	      	buscarCodigoFiscalArquivo () ;
			}
			if (nomeobjecto.equals("natureza1")) {
	      	Scecodfi.setnatureza1(Formnatureza1.getText());
	      	Scecodfi.BuscarMenorScecodfi(1, "S",1,"extraorcamento");
	      	buscarCodigoFiscalArquivo () ;
			}
			if (nomeobjecto.equals("razaosocialfornecedor")) {
	      	Scecli.setrazao(Formrazao.getText());
	      	Scecli.BuscarMenorScecli(1,1);
	      	buscarFornecedorArquivo () ;
			}
			if (nomeobjecto.equals("codigofornecedor")) {
	       	 CampointeiroChaveFornecedor();
		  	 Scecli.BuscarMenorScecli(0,1);
             buscarFornecedorArquivo () ;
			}
			// Moving between guides redisplays the whole record through buscar and locks the key
			// fields, the same as loading one by number.
			if (nomeobjecto.equals("os_numero")) {
		   	CampointeiroChave();
	       	   	Scenota.BuscarMenorScenota (0);
	       	  buscar () ;
	       	   	DesativaFormScenota ();
			return;
			}
		} // f7

		// Next record for the focused field, with the same branches and argument pattern as F7.
		if(tecla == KeyEvent.VK_F8)	{
		  	Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoempresa")) {
	        CampointeiroChaveEmpresa();
	       		Sceemp.BuscarMaiorSceemp ();
		       	buscarEmpresaArquivo () ;
			}
			if (nomeobjecto.equals("operacaofiscal")) {
	  		CampointeiroChaveOperacaoFiscal();
	      	Scecodfi.BuscarMaiorScecodfi(0, "S",1,"extraorcamento");
	      	buscarCodigoFiscalArquivo () ;
			}
			if (nomeobjecto.equals("natureza1")) {
	      	Scecodfi.setnatureza1(Formnatureza1.getText());
	      	Scecodfi.BuscarMaiorScecodfi(1, "S",1,"extraorcamento");
	      	buscarCodigoFiscalArquivo () ;
			}
			if (nomeobjecto.equals("razaosocialfornecedor")) {
	      	Scecli.setrazao(Formrazao.getText());
	      	Scecli.BuscarMaiorScecli(1,1);
	      	buscarFornecedorArquivo () ;
			}
			if (nomeobjecto.equals("codigofornecedor")) {
	       	 CampointeiroChaveFornecedor();
		  	 Scecli.BuscarMaiorScecli(0,1);
             buscarFornecedorArquivo () ;
			}
			if (nomeobjecto.equals("os_numero")) {
		   	CampointeiroChave();
	       	   	Scenota.BuscarMaiorScenota (0);
	       	  buscar () ;
	       	   	DesativaFormScenota ();
			return;
			}
		} // f8
		// Last record for the focused field. The description and name branches here do not copy
		// the typed text into the buffer before calling Fimarquivo.
		if(tecla == KeyEvent.VK_F9)	{
		  	Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoempresa")) {
	        CampointeiroChaveEmpresa();
	       		Sceemp.FimarquivoSceemp ();
		       	buscarEmpresaArquivo () ;
			}
			if (nomeobjecto.equals("operacaofiscal")) {
	  		CampointeiroChaveOperacaoFiscal();
	      	Scecodfi.FimarquivoScecodfi(0, "S",1,"extraorcamento");
	      	buscarCodigoFiscalArquivo () ;
			}
			if (nomeobjecto.equals("natureza1")) {
	      	Scecodfi.FimarquivoScecodfi(1, "S",1,"extraorcamento");
	      	buscarCodigoFiscalArquivo () ;
			}
			if (nomeobjecto.equals("razaosocialfornecedor")) {
	      	Scecli.FimarquivoScecli(0,1);
	      	buscarFornecedorArquivo () ;
			}
			if (nomeobjecto.equals("codigofornecedor")) {
	       	 CampointeiroChaveFornecedor();
		  	 Scecli.FimarquivoScecli(1,1);
             buscarFornecedorArquivo () ;
			}
			if (nomeobjecto.equals("os_numero")) {
		   	CampointeiroChave();
	       	   	Scenota.FimarquivoScenota (0);
	       	  buscar () ;
	       	   	DesativaFormScenota ();
			return;
			}
		} // f9
		// First record for the focused field, mirroring F9.
		if(tecla == KeyEvent.VK_F3)	{
		  	Component c = (Component)e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoempresa")) {
	        CampointeiroChaveEmpresa();
	       		Sceemp.InicioarquivoSceemp ();
		       	buscarEmpresaArquivo () ;
			}
			if (nomeobjecto.equals("operacaofiscal")) {
	  		CampointeiroChaveOperacaoFiscal();
	      	Scecodfi.InicioarquivoScecodfi(0, "S",1,"extraorcamento");
	      	buscarCodigoFiscalArquivo () ;
			}
			if (nomeobjecto.equals("natureza1")) {
	      	Scecodfi.InicioarquivoScecodfi(1, "S",1,"extraorcamento");
	      	buscarCodigoFiscalArquivo () ;
			}
			if (nomeobjecto.equals("razaosocialfornecedor")) {
	      	Scecli.InicioarquivoScecli(1,1);
	      	buscarFornecedorArquivo () ;
			}
			if (nomeobjecto.equals("codigofornecedor")) {
	       	 CampointeiroChaveFornecedor();
		  	 Scecli.InicioarquivoScecli(0,1);
             buscarFornecedorArquivo () ;
			}
			if (nomeobjecto.equals("os_numero")) {
		   	CampointeiroChave();
	       	   	Scenota.InicioarquivoScenota (0);
	       	  buscar () ;
	       	   	DesativaFormScenota ();
			return;
			}
		} // f3
		
		// Exact lookup for the focused field. Each branch shows the record only when its table
		// reports 1. Enter in the name or description fields matches no branch and does nothing.
		if (tecla == KeyEvent.VK_ENTER) {
		Component c = (Component)e.getSource();
		String nomeobjecto = c.getName();

		if (nomeobjecto.equals("codigoempresa")) {
			CampointeiroChaveEmpresa();
  		Sceemp.BuscarSceemp ();
	
	
	int i=Sceemp.getRetornoBancoSceemp();
	if (i == 1) {
			    buscarEmpresaArquivo();
	}
	}
		if (nomeobjecto.equals("operacaofiscal")) {
			CampointeiroChaveOperacaoFiscal();
  		Scecodfi.BuscarScecodfi(1);
	
	
	int i=Scecodfi.getRetornoBancoScecodfi();
	if (i == 1) {
			    buscarCodigoFiscalArquivo();
	}
	}
		if (nomeobjecto.equals("codigofornecedor")) {
			CampointeiroChaveFornecedor();
  		Scecli.BuscarScecli(1);
	
	
	int i=Scecli.getRetornoBancoScecli();
	if (i == 1) {
			    buscarFornecedorArquivo();
	}
	}
		if (nomeobjecto.equals("os_numero")) {
			CampointeiroChave();
  		Scenota.BuscarScenota(0);
	
	
	int i=Scenota.getRetornoBancoScenota();
	if (i == 1) {
			    buscar();
			    DesativaFormScenota();
	}
		return;
	}
	}
		
	}
  private BigDecimal valorfaturado001 =new BigDecimal(0);;
 private BigDecimal valortotalfaturado =new BigDecimal(0);;
  	/**
  	 * Handles every button by comparing the event source. The toolbar navigation buttons always
  	 * move through guides, whichever field has focus, unlike the function keys, which follow the
  	 * focused field.
  	 */
  	public void actionPerformed(ActionEvent e) {
  		Object o = e.getSource();
 // Each lookup button disables itself, builds its popup and only then fills the popup's grid. The
 // fill uses the model created by the popup method, so reversing the order would reach a null or
 // stale model.
 if (o == jButtonLookupContas) {
   jButtonLookupContas.setEnabled(false);
  criarTelaLookupContas();
  MontagridPesquisaLookupContas();
 }
 if (o == jButtonLookupFornecedor) {
   jButtonLookupFornecedor.setEnabled(false);
  criarTelaLookupFornecedor();
  MontagridPesquisaLookupFornecedor();
 }
 if (o == jButtonLookupOperacao) {
   jButtonLookupOperacao.setEnabled(false);
  criarTelaLookupOperacao();
  MontagridPesquisaLookupOperacao();
 }
  		if (o ==   jButtonInserirEstoque) {
  		criarTelaMovimentoEstoque()   ;	
	return;
}
  		if (o == jButtonEmitirGuia) {
  			RelatorioGuia();
  		}
  		// Delete button: the same cancellation steps as F6.
  		if (o ==  jButton9) {
		int i = Scenota.getRetornoBancoScenota();
		if (i == 1) {
	Object[] options = { "Sim", "Não"};
	int fecha=0;
	fecha = JOptionPane.showOptionDialog (null,"Confirma Cancelamento ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options, options[0]);
			if (fecha == 0) {
					int d = Scenota.ValidarExclusao();
				if ( d == 0) {
					Scenota.CanceladaNota();
					Scenota.LimparVariavelScenota();
						LimparImagem();
						HabilitaFormScenota ();
					return ;
				}else{
					JOptionPane.showMessageDialog(null, "Exclusão não permitida", "Operador", JOptionPane.ERROR_MESSAGE);
					return ;
				}  
			}else{
				JOptionPane.showMessageDialog(null, "Exclusão Cancelada", "Operador", JOptionPane.ERROR_MESSAGE);
				return ;
			}
		} else {
		    JOptionPane.showMessageDialog(null, "Não Existe Registro Ativo ", "Operador", JOptionPane.ERROR_MESSAGE);
			return ;
		}
	} 
  		// Save button: the same insert-or-update path as F2.
  		if (o ==  jButton8) {
		AtualizarTelaBuffer();
		int Keysave = ValidarDD();
	if (Keysave == 0) {
		int i = Scenota.getRetornoBancoScenota();
		if (i == 0) {
		     Object[] options = { "Sim", "Não"};
		     int fecha=0;
			 fecha = JOptionPane.showOptionDialog (null,"Confirma inclusão ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options, options[0]);
		     if (fecha == 0){  
				AtualizarTelaBuffer();
				UpdateScedefiAtualizarOSnumero1();
				Scenota.IncluirScenota(0);
				Scenota.FimarquivoScenota(0);
				buscar () ;
				DesativaFormScenota ();
			 }
		} else { // alteração
		 Object[] options = { "Sim", "Não"};
		 int fecha=0;
		 fecha = JOptionPane.showOptionDialog (null,"Confirma Alteração ?","Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options, options[0]);
		     if (fecha == 0){  
				    AtualizarTelaBuffer();
		   	        Scenota.AlterarScenota(0);
	
		        }
		    }
	}
	} // f2 
  		// Clear button: the same as F5.
  		if (o ==  jButton12) {
      LimparImagem();
      TableModelEstoque.setRowCount(0);
	  HabilitaFormScenota ();
		return;
	} 
  		// Previous, next, last and first guide buttons. Each sets the keys from the form, moves
  		// Scenota, redisplays and locks the key fields.
  		if (o ==  jButton2) {
		CampointeiroChave();
	   	Scenota.BuscarMenorScenota (0);
		buscar () ;
	   	DesativaFormScenota ();
	return;
	} // f7
  		if (o ==  jButton3) {
		CampointeiroChave();
	   	Scenota.BuscarMaiorScenota (0);
		buscar () ;
	   	DesativaFormScenota ();
	return;
	} 
  		if (o ==  jButton4) {
		CampointeiroChave();
	   	Scenota.FimarquivoScenota (0);
		buscar () ;
	   	DesativaFormScenota ();
	return;
	}  
  		if (o ==  jButton1) {
		CampointeiroChave();
	   	Scenota.InicioarquivoScenota (0);
		buscar () ;
	   	DesativaFormScenota ();
	return;
	}
}
	public void keyReleased(KeyEvent e) {
	}
	/**
	 * A right click on a registered field opens Botao_Direito_Mouse at the click point, with the
	 * field cast to JTextComponent.
	 */
	public void mouseClicked(MouseEvent e) {
    if (e.getButton() == MouseEvent.BUTTON3) {
		JTextComponent vai = (JTextComponent) e.getComponent();
		new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(),e.getY());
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

	/**
	 * Check box changes need no handling here, because AtualizarTelaBuffer reads both boxes when
	 * the guide is saved.
	 */
	public void itemStateChanged(ItemEvent arg0) {
	}
}
