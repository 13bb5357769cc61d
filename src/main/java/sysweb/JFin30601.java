/*
 * Drives a Swing form that edits consumption-guide headers kept in the static Scenota helper,
 * keyed by company code and guide number under the fixed type "71", and lists the guide's item
 * lines from scemov joined to scemat in a read-only grid. Field lookups (focus loss, Enter,
 * F3/F7/F8/F9 and three pop-up search windows) load Sceemp, Scecli and Scecodfi records and copy
 * their codes and names into the fields. Loading a guide goes through buscar, which fills every
 * field, reloads the related records and rebuilds the grid. Saving copies the fields into Scenota
 * with AtualizarTelaBuffer, checks them with ValidarDD, then either inserts under a new number
 * taken from the Scedefi counter or updates the loaded record. Form fields, helpers and the grid
 * model are static, so all instances and static methods share one state, and CriarTelaJFin30601
 * must run first because it creates the tabbed pane and grid model the other methods use.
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

import javax.swing.Icon;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own key, mouse, action and item listener: it registers itself on the form fields and
 * toolbar buttons, and keyPressed and actionPerformed then dispatch on the event source. The
 * window actually shown is the field f, built by CriarTelaJFin30601, not this JFrame instance.
 */
public class JFin30601 extends JFrame implements  ActionListener,  KeyListener,  MouseListener, ItemListener {

	private static final long serialVersionUID = 1L;
	
//======================================================
    static Scenota Scenota = new Scenota();
    /**
     * Record helpers are static so the static methods buscar, MontaRelacionamentoGrid and
     * CampointeiroChave can reach them. The code uses each one by setting key values, calling a
     * Buscar or navigation method and then reading getters, so each helper holds whichever record
     * was fetched last.
     */
    static Scecli Scecli = new Scecli();
    static Scecodfi Scecodfi = new Scecodfi();
    static Scedefi Scedefi = new Scedefi();
    static Sceemp Sceemp = new Sceemp();
    static Scedupli Scedupli = new Scedupli();
    
    /**
     * Read only by the two report methods, which load it with codigo_contabil 1 to fill the report
     * header and the declaration text.
     */
    Conta000 Conta000 = new Conta000();

    /**
     * Main window of the screen. CriarTelaJFin30601 sizes, centres and shows it, and closing only
     * hides it, so the static fields keep their values.
     */
    JFrame f = new JFrame();
    JPanel pl = new JPanel();
    
    //======================================================
    // campos Formulário inicio
    
    static JTextField Formcod_empresa=new JTextField("");    
    /**
     * Holds the guide number. Focus loss or Enter here looks up Scenota by company plus this
     * number, and F3/F7/F8/F9 on it page through guides. DesativaFormScenota makes it read-only
     * once a guide is loaded.
     */
    static JTextField Formos_numero=new JTextField("");    
    /**
     * Shows the current Scedefi counter for the company. HabilitaFormScenota keeps it read-only,
     * and buscarScedefiArquivo is the only code that writes a number into it.
     */
    private static JTextField Formnossonumero=new JTextField("");    

    private static JTextField FormVolume=new JTextField("");    
    static JTextField Formrazao=new JTextField("");       
    static JTextField Formrazaoempresa=new JTextField("");       
    static JTextField Formnatureza1=new JTextField("");    
    /**
     * Not placed on any panel; it only carries Scenota's codigo from buscar to
     * AtualizarTelaBuffer, so a loaded value goes back unchanged on update.
     */
    static JTextField Formcodigo=new JTextField("");    
    
    static JTextField Formoperacao_fiscal=new JTextField("");    

    static DateField Formdata_emissao  = new DateField();
    /**
     * Like Formcodigo, these two dates and the totals Formtotal_nota and Formtotal_venda are never
     * added to the panel. buscar fills them from Scenota, and AtualizarTelaBuffer writes only the
     * dates back.
     */
    static DateField Formdata_venda  = new DateField();
    static DateField Formdata_entrega  = new DateField();
    static JTextFieldMoedaReal Formtotal_nota = new JTextFieldMoedaReal();

    static JTextField Formagencia=new JTextField("");    
    
    static JTextFieldMoedaReal Formtotal_venda = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formtotal_produtos = new JTextFieldMoedaReal();
    
    static JTextField FormstatusScenota=new JTextField("");
    
    /**
     * Cancelled flag of the loaded guide. buscar sets it from Scenota.getcancelada, and
     * AtualizarTelaBuffer turns its state into gravado "S" or "N" before saving. Both enable
     * methods keep it disabled, so the user cannot toggle it on this screen.
     */
    static JCheckBox Checkgravado = new JCheckBox("Cancelada ");
    static String gravado= "N";
    
    /**
     * Same pattern as Checkgravado for the inte_contabil column, mirrored in gravado1, and reset
     * to "N" by LimparImagem.
     */
    static JCheckBox  Checkgravado1 = new JCheckBox(" Integração Contábil ");
    static String gravado1 = "N";
        
    /**
     * Free-text note on the second tab, copied to and from Scenota's observacao by
     * AtualizarTelaBuffer and buscar.
     */
    static JTextArea Formobservacao = new JTextArea();
    static JScrollPane jScrollPane1observacao = new JScrollPane(Formobservacao);    

   
    /**
     * Buttons on the Produtos tab. Item entry opens the JFin33091 screen for the loaded guide, and
     * the other two print the guide and the transport declaration through JasperReports.
     */
    private JButton jButtonInserirEstoque = new JButton("Inserir Produto");
    private JButton jButtonEmitirGuia = new JButton("Emissão Guia");
    private JButton jButtonEmitirTrans = new JButton("Transportadora");
    
    /**
     * Toolbar for navigation, clear, save and cancel. jButton1 to jButton4 go to the first,
     * previous, next and last guide, jButton12 clears, jButton8 saves and jButton9 cancels,
     * matching the F3, F7, F8, F9, F5, F2 and F6 keys handled in keyPressed.
     */
    private JToolBar jToolBar1 = new JToolBar();
    private JButton jButton1 = new JButton();
    private JButton jButton2 = new JButton();
    private JButton jButton3 = new JButton();
    private JButton jButton4 = new JButton();
    private JButton jButton8 = new JButton();
    private JButton jButton9 = new JButton();
    private JButton jButton12 = new JButton();
    
    /**
     * Static and null until CriarTelaJFin30601 runs. LimparImagem selects its first tab, so that
     * method cannot run before the window is built.
     */
    private static JTabbedPane jTabbedPane1 = null;
    /**
     * Builds a tab page: a panel without double buffering holding one centred label in a 1x1 grid.
     * CriarTelaJFin30601 passes empty text and then switches each page to a null layout, placing
     * its children by absolute bounds.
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
     * Read-only grid of the guide's item lines. It and its model are static and created in
     * CriarTelaJFin30601, and MontagridSceMov refills the model, so that method must not run
     * before the window is built.
     */
    static JTable jTable1Estoque= null;
    private JScrollPane jScrollPane6 = null;    
    private Vector linhas2= null;    
    private Vector colunas2= null;    
    static  DefaultTableModel TableModelEstoque= null;   
    static BigDecimal valorfaturado = new BigDecimal(0);
    static BigDecimal valorafaturar = new BigDecimal(0);
    static BigDecimal ValoralteracaoMovimento = new BigDecimal(0);
    
    private String ValorEntrada ="";
    private String ValorSaida = "";
    
    /**
     * Opens the item-entry screen JFin33091 for the guide held in Scenota. It relies on the return
     * flag of the last Scenota lookup: with 0 it reports that no guide is active and clears the
     * form instead. The grid is not reloaded here afterwards; it is rebuilt the next time buscar
     * runs.
     */
    public void criarTelaMovimentoEstoque() {

    	//===================================================================
		// buscar para controle de acesso se a Scenota está em modo de Inclusão ou de Alteração
		//===================================================================
		int i =0;
		i = Scenota.getRetornoBancoScenota();
		
		if (i==0)
		{
			JOptionPane.showMessageDialog(null,"Não Existe Movimento Ativo", "Operador", JOptionPane.ERROR_MESSAGE);	
			LimparImagem();
			return;
		}
		
    	// A new JFin33091 instance is created per click and receives the company code and guide
    	// number to work on.
    	JFin33091 h = new JFin33091();
    	h.LimparImagem();

    	h.criarTela33091(Scenota.getcod_empresa(),Scenota.getos_numero());
           
    }
    
    /**
     * Search button beside the company field. actionPerformed disables it while the search window
     * is open, and the window's export button or close event enables it again, so the button
     * cannot open a second window while one is showing.
     */
    private  JButton jButtonLookupContas= new JButton();
    private JTable jTableLookupContas= null;    
    private JScrollPane jScrollLookupContas = null;    
    private Vector linhasLookupContas= null;    
    private Vector colunasLookupContas= null;    
    private DefaultTableModel TableModelLookupContas= null;    
    
/**
 * Builds the company search window with an empty two-column grid and an export button. It does not
 * query the database; actionPerformed calls MontagridPesquisaLookupContas right after, which fills
 * the model this method has just created and stored in the fields.
 */
public void criarTelaLookupContas() {
	    
		final JFrame g1 = new JFrame();
		final JPanel telaLookupContas = new JPanel();
		
		telaLookupContas.setLayout(null);
		telaLookupContas.setVisible(true);
			//======================================================
			// montar jtable de pesquisa de unidades
			linhasLookupContas= new Vector();
			// The row and column vectors and the model are rebuilt each time the window opens, so
			// the fields always point at the latest window's grid.
			colunasLookupContas= new Vector();
			
			colunasLookupContas.add("Código");
			colunasLookupContas.add("Descrição");
			
			
			TableModelLookupContas= new DefaultTableModel(linhasLookupContas,colunasLookupContas);
			jTableLookupContas= new JTable(TableModelLookupContas);
			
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
			// With the row sorter, the selected row is a view index. JTable.getValueAt takes view
			// coordinates, so the export below still reads the row the user sees after sorting.
			jTableLookupContas.setAutoCreateRowSorter(true); // SORTE NO CABEÇALHO
			
			jTableLookupContas.setFont(new Font("Dialog", Font.PLAIN, 11));
			
			// Column widths 100 + 380 = 480 fit inside the 500-pixel scroll pane, which shows both
			// scroll bars anyway.
			jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(100);
			jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(380);
		
			jScrollLookupContas = new JScrollPane(jTableLookupContas);
			jScrollLookupContas.setVisible(true);
			jScrollLookupContas.setBounds(20, 20, 500, 260);
			jScrollLookupContas.setVerticalScrollBarPolicy(jScrollLookupContas.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollLookupContas.setHorizontalScrollBarPolicy(jScrollLookupContas.HORIZONTAL_SCROLLBAR_ALWAYS);
			
			telaLookupContas.add(jScrollLookupContas);
			
			JButton ButtonExporta = new JButton("Exportar Unidade");
			ButtonExporta.setVisible(true);
			ButtonExporta.setBounds(185, 290, 150, 20);
			ButtonExporta.setForeground(new Color(200,133,50));
			ButtonExporta.addActionListener
			(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
					    
					    int ver_linha = 0;
						// getSelectedRow returns -1 when nothing is selected, which the check
						// below turns into an error message.
						ver_linha= jTableLookupContas.getSelectedRow();
					  	if(ver_linha<0)
					  	{  
					  	    JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					  	    return;
					  	}	   
				               
					  	String retorna ="";
					  	Object obj; 
						obj = null;
						obj = jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(), 0);
						retorna=obj.toString().trim();
				        // Only the code column is copied; the name comes from the database lookups
				        // that follow.
				        Formcod_empresa.setText(retorna);
				        
				        // CampointeiroChave copies company and guide number into Scenota and runs
				        // a Scenota lookup as a side effect. Then the company key goes to Sceemp,
				        // the company is fetched, and buscarEmpresaArquivo writes its name and
				        // code to the form and refreshes the Scedefi counter display. Unlike the
				        // focus-loss path, the Sceemp result flag is not checked here.
				        CampointeiroChave();
				        CampointeiroChaveEmpresa();
				        Sceemp.BuscarSceemp();
				        buscarEmpresaArquivo();
				        
				         // Disposes the window before enabling the search button again, so the
				         // next click builds a fresh window.
				         g1.dispose();
				         jButtonLookupContas.setEnabled(true);
				         
					}
				}
			);
			telaLookupContas.add(ButtonExporta);
				 
	    //Configura o tamanho da tela.
	    g1.setSize(540,350);
	    //Configura o título.
	    g1.setTitle("Contas a Pagar");
	    //Configura a operação de fechamento.
	    g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	    // Fixed 540 by 350 window. Because the panel has no layout manager, the scroll pane at
	    // 20,20 sized 500 by 260 and the button at y 290 are placed to fit that size.
	    g1.setResizable(false);
	    g1.add(telaLookupContas);
	    g1.setVisible(true);
	        
	        Toolkit toolkit = Toolkit.getDefaultToolkit();
		       Dimension screenSize = toolkit.getScreenSize();
		       Dimension windowSize = g1.getSize();
		       //Centraliza no formulário
		       int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		       // Centring: on a 1366 by 768 screen the 540 by 350 window goes to x = (1366 - 540)
		       // / 2 = 413 and y = (768 - 350) / 2 = 209.
		       int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		       g1.setLocation(x, y);
		       
		       
		       // Closing hides the window through HIDE_ON_CLOSE, and this listener re-enables the
		       // search button. The inner windowClosed takes no argument, so it overloads rather
		       // than overrides WindowAdapter.windowClosed and runs only when windowClosing calls
		       // it.
		       g1.addWindowListener(new WindowAdapter() {
					public void windowClosing(WindowEvent e){
						windowClosed();
					}
					protected void windowClosed() {
						jButtonLookupContas.setEnabled(true);
			        }
					
				});	
	   
	}

/**
 * Fills the company search grid with every Sceemp row as code and name, ordered by name. It clears
 * the model first, so reopening the window never doubles rows.
 */
public void MontagridPesquisaLookupContas() {
    
	TableModelLookupContas.setRowCount(0);
	Connection con = Conexao.obterConexao();
	
	String q="";
    q=q+" select codigo_empresa, razao ";
    q=q+" from Sceemp";	
    q=q+" order by razao ; ";
    try
    {
	Statement st = con.createStatement();
	ResultSet rs = st.executeQuery(q);

	while(rs.next()){
	    
		Vector linhagrid1 = new Vector();
		// Both columns are trimmed. A NULL value makes trim throw, which the generic catch below
		// reports as "Erro 2", leaving the rows already added in the grid; SQL failures show "Erro
		// 1".
		linhagrid1.addElement(rs.getString(1).trim());
		linhagrid1.addElement(rs.getString(2).trim());
		TableModelLookupContas.addRow(linhagrid1);
		
	    }

	TableModelLookupContas.fireTableDataChanged();
	st.close();
	con.close();
	rs.close();

	    }catch (SQLException e1) 
	    {
	        JOptionPane.showMessageDialog(null,"JFin33000 - Erro 1 ! \n"+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }
	    catch (Exception e2) 
	    {
	        JOptionPane.showMessageDialog(null,"JFin33000 - Erro 2 ! \n"+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }
	}    

private  JButton jButtonLookupFornecedor= new JButton();
private JTable jTableLookupFornecedor= null;    
private JScrollPane jScrollLookupFornecedor = null;    
private Vector linhasLookupFornecedor= null;    
private Vector colunasLookupFornecedor= null;    
private DefaultTableModel TableModelLookupFornecedor= null;    

/**
 * Builds the department search window over scecli rows with the same layout as the company search.
 * Its export copies the code into Formagencia and the name into Formrazao straight from the grid,
 * without a database lookup, so Scecli keeps its earlier record until a lookup or buscar runs.
 */
public void criarTelaLookupFornecedor() {
    
	final JFrame g1 = new JFrame();
	final JPanel telaLookupFornecedor = new JPanel();
	
	telaLookupFornecedor.setLayout(null);
	telaLookupFornecedor.setVisible(true);
		//======================================================
		// montar jtable de pesquisa de departamentos
		linhasLookupFornecedor= new Vector();
		colunasLookupFornecedor= new Vector();
		
		colunasLookupFornecedor.add("Código");
		colunasLookupFornecedor.add("Descrição");
		
		
		TableModelLookupFornecedor= new DefaultTableModel(linhasLookupFornecedor,colunasLookupFornecedor);
		jTableLookupFornecedor= new JTable(TableModelLookupFornecedor);
		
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
		jTableLookupFornecedor.setAutoCreateRowSorter(true); // SORTE NO CABEÇALHO
		
		jTableLookupFornecedor.setFont(new Font("Dialog", Font.PLAIN, 11));
		
		jTableLookupFornecedor.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupFornecedor.getColumnModel().getColumn(1).setPreferredWidth(380);
	
		jScrollLookupFornecedor = new JScrollPane(jTableLookupFornecedor);
		jScrollLookupFornecedor.setVisible(true);
		jScrollLookupFornecedor.setBounds(20, 20, 500, 260);
		jScrollLookupFornecedor.setVerticalScrollBarPolicy(jScrollLookupFornecedor.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupFornecedor.setHorizontalScrollBarPolicy(jScrollLookupFornecedor.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		telaLookupFornecedor.add(jScrollLookupFornecedor);
		
		JButton ButtonExporta = new JButton("Exportar Fornecedor");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 160, 20);
		ButtonExporta.setForeground(new Color(200,173,50));
		ButtonExporta.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				    
				    int ver_linha = 0;
					ver_linha= jTableLookupFornecedor.getSelectedRow();
				  	if(ver_linha<0)
				  	{  
				  	    JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
				  	    return;
				  	}	   
			               
				  	String retorna ="";
				  	Object obj; 
					obj = null;
					obj = jTableLookupFornecedor.getValueAt(jTableLookupFornecedor.getSelectedRow(), 0);
					retorna=obj.toString().trim();
			        // The code cell is the formatted string built by
			        // MontagridPesquisaLookupFornecedor. Later, Integer.parseInt in
			        // AtualizarTelaBuffer or CampointeiroChaveFornecedor drops any leading zeros,
			        // so "0000042" is stored as 42.
			        Formagencia.setText(retorna);
			        
			        obj = jTableLookupFornecedor.getValueAt(jTableLookupFornecedor.getSelectedRow(), 1);
					retorna=obj.toString().trim();
			        Formrazao.setText(retorna);
			        
			        
			         g1.dispose();
			         jButtonLookupFornecedor.setEnabled(true);
			         
				}
			}
		);
		telaLookupFornecedor.add(ButtonExporta);
			 
    //Configura o tamanho da tela.
    g1.setSize(540,350);
    //Configura o título.
    g1.setTitle("Contas a Pagar");
    //Configura a operação de fechamento.
    g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    g1.setResizable(false);
    g1.add(telaLookupFornecedor);
    g1.setVisible(true);
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
	       Dimension screenSize = toolkit.getScreenSize();
	       Dimension windowSize = g1.getSize();
	       //Centraliza no formulário
	       int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	       int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	       g1.setLocation(x, y);
	       
	       
	       g1.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e){
					windowClosed();
				}
				protected void windowClosed() {
					jButtonLookupFornecedor.setEnabled(true);
		        }
				
			});	
   
}

/**
 * Loads every scecli row ordered by razao. The integer code is formatted to width 7 with
 * Validacao.preencheZerosEsquerda so codes line up in the grid, and the name is trimmed.
 */
public void MontagridPesquisaLookupFornecedor() {
    
    TableModelLookupFornecedor.setRowCount(0);
    Connection con = Conexao.obterConexao();
    
    String q="";
    q=q+" select codigo, razao ";
    q=q+" from scecli";	
    q=q+" order by razao ; ";
    try
    {
    Statement st = con.createStatement();
    ResultSet rs = st.executeQuery(q);

    while(rs.next()){
		
    	int codigoFormatado = rs.getInt(1);
    	String str2 = Validacao.preencheZerosEsquerda(codigoFormatado,7);
		Vector linhagrid1 = new Vector();
		linhagrid1.addElement(str2);
		linhagrid1.addElement(rs.getString(2).trim());
		TableModelLookupFornecedor.addRow(linhagrid1);
	
	    }

    TableModelLookupFornecedor.fireTableDataChanged();
    st.close();
    con.close();
    rs.close();

        }catch (SQLException e1) 
        {
            JOptionPane.showMessageDialog(null,"JFin33000 - Erro 1 ! \n"+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e2) 
        {
            JOptionPane.showMessageDialog(null,"JFin33000 - Erro 2 ! \n"+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }    

private  JButton jButtonLookupOperacao= new JButton();
private JTable jTableLookupOperacao= null;    
private JScrollPane jScrollLookupOperacao = null;    
private Vector linhasLookupOperacao= null;    
private Vector colunasLookupOperacao= null;    
private DefaultTableModel TableModelLookupOperacao= null;    

/**
 * Builds the fiscal-operation search window. Its export copies the code into Formoperacao_fiscal
 * and the description into Formnatureza1 straight from the grid, without reloading Scecodfi.
 */
public void criarTelaLookupOperacao() {
    
	final JFrame g1 = new JFrame();
	final JPanel telaLookupOperacao = new JPanel();
	
	telaLookupOperacao.setLayout(null);
	telaLookupOperacao.setVisible(true);
		//======================================================
		// montar jtable de pesquisa de operações fiscais
		linhasLookupOperacao= new Vector();
		colunasLookupOperacao= new Vector();
		
		colunasLookupOperacao.add("Código");
		colunasLookupOperacao.add("Descrição");
		
		TableModelLookupOperacao= new DefaultTableModel(linhasLookupOperacao,colunasLookupOperacao);
		jTableLookupOperacao= new JTable(TableModelLookupOperacao);
		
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
		jTableLookupOperacao.setAutoCreateRowSorter(true); // SORTE NO CABEÇALHO
		
		jTableLookupOperacao.setFont(new Font("Dialog", Font.PLAIN, 11));
		
		jTableLookupOperacao.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupOperacao.getColumnModel().getColumn(1).setPreferredWidth(380);
	
		jScrollLookupOperacao = new JScrollPane(jTableLookupOperacao);
		jScrollLookupOperacao.setVisible(true);
		jScrollLookupOperacao.setBounds(20, 20, 500, 260);
		jScrollLookupOperacao.setVerticalScrollBarPolicy(jScrollLookupOperacao.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupOperacao.setHorizontalScrollBarPolicy(jScrollLookupOperacao.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		telaLookupOperacao.add(jScrollLookupOperacao);
		
		JButton ButtonExporta = new JButton("Exportar Operação");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 150, 20);
		ButtonExporta.setForeground(new Color(200,133,50));
		ButtonExporta.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				    
				    int ver_linha = 0;
					ver_linha= jTableLookupOperacao.getSelectedRow();
				  	if(ver_linha<0)
				  	{  
				  	    JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
				  	    return;
				  	}	   
			               
				  	String retorna ="";
				  	Object obj; 
					obj = null;
					obj = jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(), 0);
					retorna=obj.toString().trim();
			        Formoperacao_fiscal.setText(retorna);
			        
			        obj = jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(), 1);
					retorna=obj.toString().trim();
			        Formnatureza1.setText(retorna);
			        
			         g1.dispose();
			         jButtonLookupOperacao.setEnabled(true);
			         
				}
			}
		);
		telaLookupOperacao.add(ButtonExporta);
			 
    //Configura o tamanho da tela.
    g1.setSize(540,350);
    //Configura o título.
    g1.setTitle("Grupo Financeiro");
    //Configura a operação de fechamento.
    g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    g1.setResizable(false);
    g1.add(telaLookupOperacao);
    g1.setVisible(true);
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
	       Dimension screenSize = toolkit.getScreenSize();
	       Dimension windowSize = g1.getSize();
	       //Centraliza no formulário
	       int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	       int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	       g1.setLocation(x, y);
	       
	       
	       g1.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e){
					windowClosed();
				}
				protected void windowClosed() {
					jButtonLookupOperacao.setEnabled(true);
		        }
				
			});	
   
}

/**
 * Fills the operation search grid from Scecodfi, limited to rows with natureza = 'S' and ordered
 * by the description natureza1. Codes are formatted to width 7, as in the department search.
 */
public void MontagridPesquisaLookupOperacao() {
    
    TableModelLookupOperacao.setRowCount(0);
    Connection con = Conexao.obterConexao();
    
    String q="";
    q=q+" select codigo_fiscal, natureza1 ";
    q=q+" from Scecodfi";	
    q=q+" where natureza = 'S'";
    q=q+" order by natureza1 ; ";
    try
    {
	Statement st = con.createStatement();
	ResultSet rs = st.executeQuery(q);

	while(rs.next()){

		int codigoFormatado = rs.getInt(1);
    	String str2 = Validacao.preencheZerosEsquerda(codigoFormatado,7);
		Vector linhagrid1 = new Vector();
		linhagrid1.addElement(str2);
		linhagrid1.addElement(rs.getString(2).trim());
		TableModelLookupOperacao.addRow(linhagrid1);
		
	    }

	TableModelLookupOperacao.fireTableDataChanged();
	st.close();
	con.close();
	rs.close();

	    }catch (SQLException e1) 
	    {
	        JOptionPane.showMessageDialog(null,"JFin33000 - Erro 1 ! \n"+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }
	    catch (Exception e2) 
	    {
	        JOptionPane.showMessageDialog(null,"JFin33000 - Erro 2 ! \n"+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }
	}    


/**
 * Builds and shows the main window: toolbar, header fields with their listeners and lookup
 * buttons, the two tabs, then the item grid. After the frame is visible it clears and unlocks the
 * form with LimparImagem and HabilitaFormScenota, and only then creates the grid model, so nothing
 * in those two calls may touch TableModelEstoque.
 */
public void CriarTelaJFin30601() {
	  
	      //Configura o tamanho da tela.
	      f.setSize(750,540);
	      //Configura o título.
	      f.setTitle("JFin30601 - Consumo Produtos");
	      //Configura a operação de fechamento.
	      f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	      f.setResizable(false);

	      
	       Toolkit toolkit = Toolkit.getDefaultToolkit();
	       Dimension screenSize = toolkit.getScreenSize();
	       Dimension windowSize = f.getSize();
	       //Centraliza no formulário
	       int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	       int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	       f.setLocation(x, y);
	       
	       // A local panel shadows the pl field. This local panel, with no layout manager, is the
	       // one that goes into the frame, and every component on it is placed with setBounds.
	       JPanel pl = new JPanel();
	       pl.setLayout(null);
	     
	       // Icons come from the classpath folder /imagem through Class.getResource, so the images
	       // must be packaged with the classes.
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
	       
	       // Toolbar clicks reach actionPerformed, while the same actions from the keyboard reach
	       // keyPressed through the key listeners on the fields.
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
	       jToolBar1.setBounds(1,1,250,40);
	    
	       pl.add(jToolBar1, null);
	    //======================================================
	      	   
	       JLabel lblcod_empresa=new JLabel("Unidade");
	       lblcod_empresa.setBounds(10, 50,90,20);	     
	       pl.add(lblcod_empresa);
	    
	       Formcod_empresa.setBounds(10, 70,70,20);
	       pl.add(Formcod_empresa);
	    
	       lblcod_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
	       lblcod_empresa.setForeground(new Color(26,32,183));
	      
	       Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
	       Formcod_empresa.addKeyListener(this);
	       Formcod_empresa.setVisible(true); 
	       Formcod_empresa.addMouseListener(this);
	       Formcod_empresa.setHorizontalAlignment(Formcod_empresa.RIGHT);
	       // The component name is the key that keyPressed matches to decide which record set F3,
	       // F7, F8, F9 and Enter act on, so renaming a field changes which branch handles it.
	       Formcod_empresa.setName("codigoempresa");
	       
	       Formcod_empresa.addFocusListener(new FocusAdapter() {
		      	public void focusGained(FocusEvent e) {
		      	}
		      });

		      // On focus loss with text present, the company is looked up. The name and counter
		      // display are refreshed only when Sceemp reports 1, so an unknown code leaves the
		      // previous name showing.
		      Formcod_empresa.addFocusListener(new FocusAdapter() {
		      	public void focusLost(FocusEvent e) {
		      	    
		          String Formnulo = Formcod_empresa.getText();
		      	  if (Formnulo.length() != 0) {
		      		  
		      		  CampointeiroChaveEmpresa();
			      	  Sceemp.BuscarSceemp();
			      	  int i = Sceemp.getRetornoBancoSceemp();
					  if(i==1)
					  {
					   buscarEmpresaArquivo();
					  }   
		      	  }
		      	}
		      });
		      
		    // Search buttons sit at x 80, right after each 70-pixel code field that starts at x
		    // 10.
		    jButtonLookupContas.setBounds(80,70,20,20);
	        jButtonLookupContas.setVisible(true);
	        jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");
	        jButtonLookupContas.addActionListener(this);
	        jButtonLookupContas.setEnabled(true);
	        jButtonLookupContas.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
	        
	        pl.add(jButtonLookupContas); 
			    
	    //======================================================
	      JLabel lblos_numero=new JLabel("Guia Número");
	      lblos_numero.setBounds(120, 50,90,20);
	      pl.add(lblos_numero);
	    
	      Formos_numero.setBounds(120, 70,70,20);
	      pl.add(Formos_numero);
	    
	      lblos_numero.setFont(new Font("Dialog", Font.PLAIN, 12));
	      lblos_numero.setForeground(new Color(26,32,183));
	      Formos_numero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,1));
	      Formos_numero.setVisible(true); 
	      Formos_numero.addMouseListener(this);
	      Formos_numero.addKeyListener(this);
	      Formos_numero.setHorizontalAlignment(Formos_numero.RIGHT);
	      Formos_numero.setName("os_numero");
	      
	      Formos_numero.addFocusListener(new FocusAdapter() {
		      	public void focusGained(FocusEvent e) {
		      	}
		      });

		      // On focus loss the guide is fetched by company plus number. CampointeiroChave
		      // already runs BuscarScenota(0), so the lookup executes twice. If the flag is 1, the
		      // whole form is filled and the key fields are locked against edits.
		      Formos_numero.addFocusListener(new FocusAdapter() {
		      	public void focusLost(FocusEvent e) {
		      	    
		      	  String Formnulo = Formos_numero.getText();
		      	  if (Formnulo.length() != 0) {
		      		  CampointeiroChave();
		      		  Scenota.BuscarScenota(0);
		      		  int i = Scenota.getRetornoBancoScenota();
		      		  if(i==1)
		      		  {
		      			buscar();
		      			DesativaFormScenota();	
		      		   }   
		     	  }
		      	}
		      });
		
	      //======================================================
	      JLabel lblrazaoempresa=new JLabel("Razão");
	      lblrazaoempresa.setBounds(220, 50,90,20);
	      pl.add(lblrazaoempresa);
	    
	      Formrazaoempresa.setBounds(220, 70,370,20);
	      pl.add(Formrazaoempresa);
	    
	      lblrazaoempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
	      lblrazaoempresa.setForeground(new Color(26,32,183));
	      Formrazaoempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
	      Formrazaoempresa.setVisible(true); 
	      Formrazaoempresa.addMouseListener(this);
	      
	    // ===================================================
	      JLabel lblnossonumero=new JLabel("Lancamento");
	      lblnossonumero.setBounds(610, 50,90,20);
	      pl.add(lblnossonumero);
	    
	      Formnossonumero.setBounds(610, 70,70,20);
	      pl.add(Formnossonumero);
	    
	      lblnossonumero.setFont(new Font("Dialog", Font.PLAIN, 12));
	      lblnossonumero.setForeground(new Color(26,32,183));
	      Formnossonumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,1));
	      Formnossonumero.setVisible(true); 
	      Formnossonumero.addMouseListener(this);
	      Formnossonumero.addKeyListener(this);
	      Formnossonumero.setHorizontalAlignment(Formnossonumero.RIGHT);
	      Formnossonumero.setName("nossonumero");
	   
	    //======================================================
	      JLabel lblagencia=new JLabel("Departamento");
	      lblagencia.setBounds(10, 100,90,20);
	      pl.add(lblagencia);
	    
	      Formagencia.setBounds(10, 120,70,20);
	      pl.add(Formagencia);
	    
	      lblagencia.setFont(new Font("Dialog", Font.PLAIN, 12));
	      lblagencia.setForeground(new Color(26,32,183));
	      Formagencia.setVisible(true); 
	      Formagencia.addMouseListener(this);
	      Formagencia.addKeyListener(this);
	      Formagencia.setHorizontalAlignment(Formagencia.RIGHT);
	      // keyPressed uses the name "codigofornecedor" to route F-keys and Enter on this field to
	      // Scecli lookups by code.
	      Formagencia.setName("codigofornecedor");
	      
	      Formagencia.addFocusListener(new FocusAdapter() {
		      	public void focusGained(FocusEvent e) {
		      	}
		      });

		      // On focus loss a Scecli lookup by code runs with BuscarScecli(1). On a hit,
		      // buscarFornecedorArquivo rewrites both the code and the name, so the code text
		      // takes Scecli's integer form.
		      Formagencia.addFocusListener(new FocusAdapter() {
		      	public void focusLost(FocusEvent e) {
		      	    
		          String Formnulo = Formagencia.getText();
		      	  if (Formnulo.length() != 0) {
		      		  
		      		  CampointeiroChaveFornecedor();
			      	  Scecli.BuscarScecli(1);
			      	  int i = Scecli.getRetornoBancoScecli();
					  if(i==1)
					  {
					   buscarFornecedorArquivo();
					  }   
		      	  }
		      	}
		      });
		      
		    jButtonLookupFornecedor.setBounds(80,120,20,20);
	        jButtonLookupFornecedor.setVisible(true);
	        jButtonLookupFornecedor.setToolTipText("Clique aqui para buscar um registro");
	        jButtonLookupFornecedor.addActionListener(this);
	        jButtonLookupFornecedor.setEnabled(true);
	        jButtonLookupFornecedor.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
	        
	        pl.add(jButtonLookupFornecedor); 
		      
		    //======================================================
		      JLabel lblrazao=new JLabel("Razão");
		      lblrazao.setBounds(120, 100,90,20);
		      pl.add(lblrazao);
		    
		      Formrazao.setBounds(120, 120,370,20);
		      pl.add(Formrazao);
		    
		      lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
		      lblrazao.setForeground(new Color(26,32,183));
		      
		      Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
		      Formrazao.setVisible(true); 
		      Formrazao.addMouseListener(this);
		      Formrazao.addKeyListener(this);
		      // If the user types a name here and presses F7 or F8, Scecli is searched by name,
		      // because keyPressed first copies this text into Scecli.setrazao.
		      Formrazao.setName("razaosocialfornecedor");
		     
	      //======================================================
	      JLabel lbloperacao_fiscal=new JLabel("Operação");
	      lbloperacao_fiscal.setBounds(10, 150,120,20);
	      pl.add(lbloperacao_fiscal);
	    
	      Formoperacao_fiscal.setBounds(10, 170,70,20);
	      pl.add(Formoperacao_fiscal);
	    
	      lbloperacao_fiscal.setFont(new Font("Dialog", Font.PLAIN, 12));
	      lbloperacao_fiscal.setForeground(new Color(26,32,183));
	     
	      Formoperacao_fiscal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
	      Formoperacao_fiscal.setHorizontalAlignment(Formoperacao_fiscal.RIGHT);
	      Formoperacao_fiscal.setVisible(true); 
	      Formoperacao_fiscal.addMouseListener(this);
	      Formoperacao_fiscal.addKeyListener(this);
	      Formoperacao_fiscal.setName("operacaofiscal");
	      
	      Formoperacao_fiscal.addFocusListener(new FocusAdapter() {
		      	public void focusGained(FocusEvent e) {
		      	}
		      });

		      // Same focus-loss pattern for the fiscal operation: Scecodfi.BuscarScecodfi(1) runs,
		      // and on a hit the code and description are rewritten.
		      Formoperacao_fiscal.addFocusListener(new FocusAdapter() {
		      	public void focusLost(FocusEvent e) {
		      	    
		          String Formnulo = Formoperacao_fiscal.getText();
		      	  if (Formnulo.length() != 0) {
		      		  
		      		  CampointeiroChaveOperacaoFiscal();
			      	  Scecodfi.BuscarScecodfi(1);
			      	  int i = Scecodfi.getRetornoBancoScecodfi();
					  if(i==1)
					  {
					   buscarCodigoFiscalArquivo();
					  }   
		      	  }
		      	}
		      });
		      
		    jButtonLookupOperacao.setBounds(80,170,20,20);
	        jButtonLookupOperacao.setVisible(true);
	        jButtonLookupOperacao.setToolTipText("Clique aqui para buscar um registro");
	        jButtonLookupOperacao.addActionListener(this);
	        jButtonLookupOperacao.setEnabled(true);
	        jButtonLookupOperacao.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
	        
	        pl.add(jButtonLookupOperacao); 
		      
		    //======================================================
		      JLabel lblnatureza1=new JLabel("Descrição");
		      lblnatureza1.setBounds(120, 150,90,20);
		      pl.add(lblnatureza1);
		    
		      Formnatureza1.setBounds(120, 170,320,20);
		      pl.add(Formnatureza1);
		    
		      lblnatureza1.setFont(new Font("Dialog", Font.PLAIN, 12));
		      lblnatureza1.setForeground(new Color(26,32,183));
		      
		      Formnatureza1.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		      Formnatureza1.setVisible(true); 
		      Formnatureza1.addMouseListener(this);
		      Formnatureza1.addKeyListener(this);
		      // Named natureza1 so that keyPressed can search Scecodfi by description text with F7
		      // and F8.
		      Formnatureza1.setName("natureza1");
		     
		      
	      //======================================================
	      JLabel lbldata_emissao=new JLabel("Data Saida");
	      lbldata_emissao.setBounds(490, 150,90,20);
	      pl.add(lbldata_emissao);
	      
	      // Only date field on the panel. LimparImagem resets it to Validacao.data_hoje_usuario,
	      // and AtualizarTelaBuffer casts its value to Date for Scenota.setdata_emissao.
	      Formdata_emissao.setBounds(490, 170,80,20);
	      pl.add(Formdata_emissao);
	      
	      lbldata_emissao.setFont(new Font("Dialog", Font.PLAIN, 12));
	      lbldata_emissao.setForeground(new Color(26,32,183));
	      Formdata_emissao.setVisible(true); 
	      Formdata_emissao.addMouseListener(this);
	     
	      //===================================================
	      JLabel lblvolume=new JLabel("Volumes");
	      lblvolume.setBounds(590, 150,90,20);
	      pl.add(lblvolume);
	    
	      FormVolume.setBounds(590, 170,70,20);
	      pl.add(FormVolume);
	    
	      lblvolume.setFont(new Font("Dialog", Font.PLAIN, 12));
	      lblvolume.setForeground(new Color(26,32,183));
	      FormVolume.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,1));
	      FormVolume.setVisible(true); 
	      FormVolume.addMouseListener(this);
	      FormVolume.addKeyListener(this);
	      FormVolume.setHorizontalAlignment(FormVolume.RIGHT);
	      // Volume count, parsed to int by AtualizarTelaBuffer and used by RelatorioTransporte in
	      // the declaration text.
	      FormVolume.setName("volume");
	      
	      //======================================================
	      jTabbedPane1 = new JTabbedPane();
			 
	      // The pane is created before LimparImagem runs below, which selects tab 0.
	      jTabbedPane1.setVisible(true);
	      jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
	      jTabbedPane1.setBounds(30,200,670,290);
	      jTabbedPane1.setForeground(new Color(26,32,183));
	      jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));
	        
	      Icon icon = null;
	        
	      pl.add(jTabbedPane1);
	    
	       // Tab 0 holds the item grid, the product total and the action buttons; tab 1 holds the
	       // note and the two flags. setMnemonicAt binds keys 1 and 2 as their mnemonics.
	       JComponent tabpage0 =   this.makeTextPanel("");
	       jTabbedPane1.addTab("Produtos",icon, tabpage0, "Produtos");
	       jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);
	       tabpage0.setLayout(null);  
	    
		   JComponent tabpage1 =   this.makeTextPanel("");
		   jTabbedPane1.addTab("Observação",icon, tabpage1, "Observação");
		   jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);
		   tabpage1.setLayout(null);

		    // ===================================================
		      JLabel lblobservacao=new JLabel("Descrição");
		      lblobservacao.setBounds(50, 5,90,20);
		      lblobservacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		      lblobservacao.setForeground(new Color(26,32,183));
		      tabpage1.add(lblobservacao);
		      
		      Formobservacao.setVisible(true);
		      Formobservacao.setEditable(true);
		      Formobservacao.addMouseListener(this);
		      Formobservacao.setLineWrap(true);
		      Formobservacao.setWrapStyleWord(true);
		      jScrollPane1observacao.setVisible(true);
		      jScrollPane1observacao.setBounds(50, 30, 480, 150);
		      jScrollPane1observacao.setVerticalScrollBarPolicy(jScrollPane1observacao.VERTICAL_SCROLLBAR_ALWAYS);
		      tabpage1.add(jScrollPane1observacao);
		      //=================================================
		      Checkgravado.setSelected(false);
		      Checkgravado.setVisible(true);
		      Checkgravado.setBounds(170,210,100,20);
		      Checkgravado.setForeground(new Color(26,32,183));
		      Checkgravado.setFont(new Font("Dialog", Font.PLAIN, 12));
		      // This class is the item listener, but its itemStateChanged does nothing; the box
		      // state is read only when AtualizarTelaBuffer runs.
		      Checkgravado.addItemListener(this);
		      tabpage1.add(Checkgravado);  
		    // ===================================================
		      Checkgravado1.setSelected(false);
		      Checkgravado1.setVisible(true);
		      Checkgravado1.setBounds(270,210,150,20);
		      Checkgravado1.setForeground(new Color(26,32,183));
		      Checkgravado1.setFont(new Font("Dialog", Font.PLAIN, 12));
		      Checkgravado1.addItemListener(this);
		      tabpage1.add(Checkgravado1);
		     
    
		     // ===================================================
			//===============================================
			f.add(pl);
			// The panel goes into the content pane, and the frame is shown before the grid below
			// is built.
			f.getContentPane().add(pl);
			f.setVisible(true);	
			
			// LimparImagem removes the key listener from five fields and HabilitaFormScenota adds
			// it back, so the pair leaves one registration per field.
			LimparImagem();
			HabilitaFormScenota();
			Formcod_empresa.requestFocus();
			
			linhas2 = new Vector();		
			colunas2 = new Vector();		
			//======================================================
			//= montar linhass e colunas;
			colunas2.add("Item");
			colunas2.add("Produto");
			colunas2.add("Descrição");
			colunas2.add("Quantidade");
			colunas2.add("Unitário");
			colunas2.add("Total");
			

		   // Columns are item number, product code, description, quantity, unit value and total.
		   // MontagridSceMov fills each row in the same order.
		   TableModelEstoque = new DefaultTableModel(linhas2,colunas2);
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
			// Disabling the table blocks selection and editing, so the grid only displays what the
			// database returned.
			jTable1Estoque.setEnabled(false); //somente leitura
			jTable1Estoque.setAutoResizeMode(jTable1Estoque.AUTO_RESIZE_OFF);
			
			jTable1Estoque.getColumnModel().getColumn(0).setPreferredWidth(40);
			jTable1Estoque.getColumnModel().getColumn(1).setPreferredWidth(90);
			jTable1Estoque.getColumnModel().getColumn(2).setPreferredWidth(320);
			jTable1Estoque.getColumnModel().getColumn(3).setPreferredWidth(80);
			jTable1Estoque.getColumnModel().getColumn(4).setPreferredWidth(70);
			jTable1Estoque.getColumnModel().getColumn(5).setPreferredWidth(70);
		    
			// Quantity and unit value use CellRender_Numero, and the total uses
			// CellRender_Moeda(2).
			jTable1Estoque.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
			jTable1Estoque.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());
		    jTable1Estoque.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Moeda(2));
			
			jScrollPane6 = new JScrollPane(jTable1Estoque);
			jScrollPane6.setVisible(true);
			jScrollPane6.setBounds(10, 5, 650, 210);
			jScrollPane6.setVerticalScrollBarPolicy(jScrollPane6.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane6.setHorizontalScrollBarPolicy(jScrollPane6.HORIZONTAL_SCROLLBAR_ALWAYS);
			tabpage0.add(jScrollPane6);
			
			JLabel lbltotal_produtos=new JLabel("Total Produtos");
			lbltotal_produtos.setBounds(20, 220,90,20);
			tabpage0.add(lbltotal_produtos);
			
			// Shows Scenota's total_produtos as loaded by buscar; it is not recomputed from the
			// grid rows.
			Formtotal_produtos.setBounds(20, 240,90,20);
			tabpage0.add(Formtotal_produtos);

			lbltotal_produtos.setFont(new Font("Dialog", Font.PLAIN, 12));
			lbltotal_produtos.setForeground(new Color(26,32,183));
			
			Formtotal_produtos.setVisible(true); 
			Formtotal_produtos.addMouseListener(this);
			
			
			// The three buttons share y 230 on tab 0 and go through actionPerformed, where the
			// item-entry branch returns early.
			jButtonInserirEstoque.setBounds(140,230,140,18);
			jButtonInserirEstoque.setVisible(true);
			jButtonInserirEstoque.addActionListener(this);
			jButtonInserirEstoque.setForeground(new Color(200,133,50));
			tabpage0.add(jButtonInserirEstoque);
			
			jButtonEmitirGuia.setBounds(300,230,180,18);
			jButtonEmitirGuia.setVisible(true);
			jButtonEmitirGuia.addActionListener(this);
			jButtonEmitirGuia.setForeground(new Color(200,133,50));
			tabpage0.add(jButtonEmitirGuia);
			
			
			jButtonEmitirTrans.setBounds(490,230,150,18);
			jButtonEmitirTrans.setVisible(true);
			jButtonEmitirTrans.addActionListener(this);
			jButtonEmitirTrans.setForeground(new Color(200,133,50));
			tabpage0.add(jButtonEmitirTrans);
}

/**
 * Key and row buffers for the grid query. MontaRelacionamentoGrid copies the key from Scenota into
 * cod_empresa, tipo and os_numero. MontagridSceMov overwrites the row fields for each fetched
 * line, so they hold the last row's values after the loop.
 */
private static int cod_empresa =0;
private static String tipo ="";
private static int os_numero =0;
private static String liquidado="";
private static BigDecimal valor_titulo = new BigDecimal(0);
private static int nr_item =0;
private static String cod_protuto_estoque = "";  
private static String descricao_produto = ""; 
private static BigDecimal quantidade_mov =new BigDecimal(0);
private static BigDecimal valor_unitario = new BigDecimal(0);  
private static BigDecimal totalmov = new BigDecimal(0);  


/**
 * Translates liquidado through Validacao.TabelaDisplay with the simnao table and returns the
 * display text.
 */
public static String combo_tabela(){
	    String pegar=liquidado;
	    String pega=Validacao.TabelaDisplay(pegar.trim(),"simnao",1);
	    return pega;
}
/**
 * Copies the key of the Scenota record into the static buffers and rebuilds the grid from them;
 * buscar calls it after each guide load.
 */
static void MontaRelacionamentoGrid() 
{
	cod_empresa=Scenota.getcod_empresa();
	tipo=Scenota.gettipo();
	os_numero=Scenota.getos_numero();
	
	TableModelEstoque.setRowCount(0);
	MontagridSceMov();
}

/**
 * Rebuilds the grid from scemov joined to scemat on cod_produto, filtered by the buffered company,
 * type and guide number and ordered by ordem_nr. Lines whose product has no scemat row drop out of
 * the inner join. The total column shows scemov.valor as stored; nothing here multiplies quantity
 * by unit value.
 */
public static void MontagridSceMov() 
{ 
	TableModelEstoque.setRowCount(0);
	Connection con = Conexao.obterConexao();
	
	String q="";
	q=q+" select ordem_nr ,scemov.cod_produto, scemat.desc_01, scemov.quantidade ,"; 
	q=q+" scemov.valor_unitario ,scemov.valor ";
	q=q+" from scemov ,scemat";
	// Key values are concatenated into the SQL text inside quotes. For company 3, type "71" and
	// guide 151, the filter reads cod_empresa='3' and tipo='71' and os_numero='151'.
	q=q+" where scemov.cod_empresa='"+cod_empresa+"'";	
	q=q+" and scemov.tipo='"+tipo+"'";
	q=q+" and os_numero='"+os_numero+"'";
	q=q+" and scemov.cod_produto = scemat.cod_produto";
	q=q+" order by ordem_nr ";

	try  
	{
	Statement st	= con.createStatement();
	ResultSet rs 	= st.executeQuery(q);

     while (rs.next())
     {   
       	 // rs.getInt returns 0 for a NULL ordem_nr, while the BigDecimal columns come back as
       	 // null.
       	 nr_item			= rs.getInt(1); 
    	 cod_protuto_estoque    = rs.getString(2);
    	 descricao_produto 		= rs.getString(3);
    	 quantidade_mov			= rs.getBigDecimal(4);
    	 valor_unitario			= rs.getBigDecimal(5);
    	 totalmov 				= rs.getBigDecimal(6);
    	 Vector linhagrid2 = new Vector();
  	       
    	 linhagrid2.addElement(nr_item);
    	 linhagrid2.addElement(cod_protuto_estoque);
    	 linhagrid2.addElement(descricao_produto);
    	 linhagrid2.addElement(quantidade_mov);
    	 linhagrid2.addElement(valor_unitario);
    	 linhagrid2.addElement(totalmov);
    	 // addRow notifies the table, so each line appears as it is read.
    	 TableModelEstoque.addRow(linhagrid2); 
     }
     
     TableModelEstoque.fireTableDataChanged();
     st.close();
     con.close();
     rs.close();
  
 }catch (SQLException e5) 
  {
     // Errors show the Scedupli prefix: error 5 for SQL failures and error 6 for anything else.
     JOptionPane.showMessageDialog(null,"Scedupli - erro 5, falha na conexão ! \n"+ e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  }
 catch (Exception e6) 
   {
     JOptionPane.showMessageDialog(null,"Scedupli - erro 6, falha na conexão ! \n"+ e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
   }
}


  /**
   * Shows only the name of the Scecli record last fetched; buscarFornecedorArquivo also rewrites
   * the code field.
   */
  static void  buscarFornecedor()
	    {
  		      Formrazao.setText(Scecli.getrazao());
	    }

  static void  buscarEmpresa()
  {
	      Formrazaoempresa.setText(Sceemp.getrazao());
  }
  void  buscarFornecedorArquivo()
  {
	      Formrazao.setText(Scecli.getrazao());
	      String str= Integer.toString(Scecli.getcodigo());
		  Formagencia.setText(str);
  }
  
  /**
   * Displays the Scedefi counter as plain integer text in the Lancamento field.
   */
  static void buscarScedefiArquivo()
  {
	  String str= Integer.toString(Scedefi.getnumero());
	  Formnossonumero.setText(str);
  }
  
  /**
   * Allocates the next guide number. It reads the Scedefi counter for the company held in Sceemp
   * under type "71", shows it, adds one, stores it back and passes it to Scenota.setos_numero.
   * With a counter of 150, the field shows 150, the counter becomes 151 and the new guide is saved
   * as 151. Sceemp must already hold the right company, which the company lookups set and
   * AtualizarTelaBuffer does not.
   */
  void UpdateScedefiAtualizarOSnumero1() 
  {
		Scedefi.setcod_empresa(Sceemp.getcodigo_empresa());
		Scedefi.settipo("71");
		Scedefi.BuscarScedefi();
		buscarScedefiArquivo();
		int autoincrement = Scedefi.getnumero();
		autoincrement++;
		Scedefi.setnumero(autoincrement);
		Scedefi.AlterarScedefi();
		// This must run after AtualizarTelaBuffer, which would otherwise overwrite os_numero with
		// the form's number, 0 when empty.
		Scenota.setos_numero(autoincrement);
  }
  
  
  void buscarCodigoFiscalArquivo()
  {
      Formnatureza1.setText(Scecodfi.getnatureza1());
      String str= Integer.toString(Scecodfi.getcodigo_fiscal());
	  Formoperacao_fiscal.setText(str);
  }
  
  /**
   * Writes the fetched company's name and code to the form and reloads the Scedefi counter for
   * that company under type "71", so the Lancamento field follows the selected company.
   */
  void buscarEmpresaArquivo()
  {
	      Formrazaoempresa.setText(Sceemp.getrazao());
	      String str= Integer.toString(Sceemp.getcodigo_empresa());
		  Formcod_empresa.setText(str);
		  
		  Scedefi.setcod_empresa(Sceemp.getcodigo_empresa());
		  Scedefi.settipo("71");
		  Scedefi.BuscarScedefi();
		  buscarScedefiArquivo();
		  
		  
  }
  
  static void buscarCodigoFiscal()
  {
      Formnatureza1.setText(Scecodfi.getnatureza1());
  }  

  
  
	  /**
	   * Pushes the Scenota record into every field, then reloads the related records from its
	   * keys: Sceemp by company, Scecli by agencia, Scecodfi by operacao_fiscal and Scedefi by
	   * company. It then rebuilds the item grid. Lookup results are not checked, so each name
	   * field shows whatever its helper returns. Both flags map "S" to checked and any other value
	   * to unchecked.
	   */
	  static void buscar()
	  {
		              String str="";
		              str =	Integer.toString(Scenota.getcod_empresa());
				      Formcod_empresa.setText(str);
				      
				      str =	Integer.toString(Scenota.getos_numero());
				      Formos_numero.setText(str);
				      
				      str =Integer.toString(Scenota.getcodigo());
				      Formcodigo.setText(str);
				      
				      str=Integer.toString(Scenota.getoperacao_fiscal());
				      Formoperacao_fiscal.setText(str);
				      
				      Formdata_emissao.setValue(Scenota.getdata_emissao());
				      Formdata_venda.setValue(Scenota.getdata_venda());
				      Formdata_entrega.setValue(Scenota.getdata_entrega());
				      
				      // Totals are set as objects on the currency fields; of these, only
				      // Formtotal_produtos is visible, on the Produtos tab.
				      Formtotal_nota.setValorObject(Scenota.gettotal_nota());
				      Formobservacao.setText(Scenota.getobservacao());
                      str= Integer.toString(Scenota.getagencia());
					  Formagencia.setText(str);
				      
					  Formtotal_venda.setValorObject(Scenota.gettotal_venda());
					  
					  Formtotal_produtos.setValorObject(Scenota.gettotal_produtos());
					 
					  str = Integer.toString(Scenota.getvolumes());
					  FormVolume.setText(str);
					 
					  Sceemp.setcodigo_empresa(Scenota.getcod_empresa());
					  Sceemp.BuscarSceemp();
					  buscarEmpresa();
					  
					  // agencia is used as the Scecli code: the department record is looked up by
					  // it.
					  Scecli.setcodigo(Scenota.getagencia());
			    	  Scecli.BuscarScecli(1);
					  buscarFornecedor();
					  
					  Scecodfi.setcodigo_fiscal(Scenota.getoperacao_fiscal());
					  Scecodfi.BuscarScecodfi(1);
					  buscarCodigoFiscal();
					  
					  // The counter display is refreshed for the guide's company, so the
					  // Lancamento field shows that company's current number after each load.
					  Scedefi.setcod_empresa(Scenota.getcod_empresa());
					  Scedefi.settipo("71");
					  Scedefi.BuscarScedefi();
					  buscarScedefiArquivo();
					  
			    	  // The grid is rebuilt from Scenota's key, so it matches the guide just
			    	  // loaded.
			    	  MontaRelacionamentoGrid();
			    	  
				      if(Scenota.getcancelada().equals("S"))
				      {
				              gravado="S";
				              Checkgravado.setSelected(true);
				      }else{
					          gravado="N";
				              Checkgravado.setSelected(false);
				      }
			
				      if(Scenota.getinte_contabil().equals("S"))
				      {
				              gravado1 = "S";
				              Checkgravado1.setSelected(true);
				      }else{
					          gravado1="N";
				              Checkgravado1.setSelected(false);
				      }
				    
	  }
	  
	  
	                                 // LIMPAR TELA
	  void LimparImagem()	   
	  {
		  // Resets the screen for a new entry. It detaches key listeners from five fields, empties
		  // the text fields, sets the dates to Validacao.data_hoje_usuario, clears the helper
		  // records and both flags, selects the first tab and focuses the company field. The item
		  // grid is left as it is; F5 and the clear button empty it themselves. Callers that want
		  // the F-keys back must follow with HabilitaFormScenota.
		  Formcod_empresa.removeKeyListener(this);
		  Formagencia.removeKeyListener(this);
		  Formrazao.removeKeyListener(this);
		  Formoperacao_fiscal.removeKeyListener(this);
		  Formnatureza1.removeKeyListener(this);
			  
		  Formrazao.setText("");
		  Formrazaoempresa.setText("");
		  Formcod_empresa.setText("");
		  Formtotal_venda.setText("");
		  Formtotal_produtos.setText("0.00");
		  Formnossonumero.setText("");
		  Formos_numero.setText("");	
		  FormVolume.setText("");
		  
		
		  Formcodigo.setText("");
			  
		  Formoperacao_fiscal.setText("");	
			      
		
		  Formdata_emissao.setValue(Validacao.data_hoje_usuario);
		  Formdata_venda.setValue(Validacao.data_hoje_usuario);
		  Formdata_entrega.setValue(Validacao.data_hoje_usuario);
		      
		
	      Formtotal_nota.setText("0.00");
		 
	      Formobservacao.setText("");
		 
	      Formagencia.setText("");
		  Formnatureza1.setText("");
			      
		
	      Scenota.LimparVariavelScenota();
	      Scedefi.LimparVariavelScedefi();
	      Scecli.limparVariavelScecli();
	      Sceemp.LimparVariavelFoemp();
	      Scedupli.LimparVariavelSceupli();
	     
		  Checkgravado.setSelected(false);
		  gravado="N";
		  
		  Checkgravado1.setSelected(false);
		  gravado1="N";
		  
		  // Selecting tab 0 needs jTabbedPane1, which exists only after CriarTelaJFin30601.
		  jTabbedPane1.getModel().setSelectedIndex(0);
		  
		  Formcod_empresa.requestFocus();
	  }	   


	  
	  private BigDecimal valortotal_nota = new BigDecimal(0);
	  
	  public BigDecimal getvalorLiquidoNota()
	  {
		  return valortotal_nota;
	  }	  
	  
	   
	  /**
	   * Copies the form into Scenota before validation and saving. Each numeric field maps empty
	   * text to 0 and otherwise uses Integer.parseInt, so "12" gives 12, "0000042" gives 42, and
	   * non-numeric text throws NumberFormatException. The type is forced to "71", emitida to "N",
	   * and both flags become "S" or "N" from the check boxes.
	   */
	  void AtualizarTelaBuffer()
	  {
	     String Formnulo="";
	     
	     Formnulo = Formcod_empresa.getText();
	     if(Formnulo.length()==0)
	     {
	      		 		Scenota.setcod_empresa(0);
	      } 
	     else
	     {    
	       	 			int i = Integer.parseInt(Formcod_empresa.getText());
	       	 			Scenota.setcod_empresa(i);
	    }
	     
	    Formnulo = Formos_numero.getText();
	    if(Formnulo.length()==0)
	    {
	      	         Scenota.setos_numero(0);
	    } 
	    else
	    {    
	             	 int i = Integer.parseInt(Formos_numero.getText());
	             	 Scenota.setos_numero(i);
	    } 
		     
	    
	    Formnulo = FormVolume.getText();
	    if(Formnulo.length()==0)
	    {
	      	         Scenota.setvolumes(0);
	    } 
	    else
	    {    
	             	 int i = Integer.parseInt(FormVolume.getText());
	             	 Scenota.setvolumes(i);
	    } 
		     
	    Formnulo = Formcodigo.getText();
	    if(Formnulo.length()==0)
	    {
	      	         
	    	             Scenota.setcodigo(0);
	      } 
	     else
	     {    
	             	     int i = Integer.parseInt(Formcodigo.getText());
	        	         Scenota.setcodigo(i);
	     }
	    
	    Formnulo = Formoperacao_fiscal.getText();
	    if(Formnulo.length()==0)
	    {
	      	         Scenota.setoperacao_fiscal(0);
	    } 
	    else
	    {    
	             	     int i = Integer.parseInt(Formoperacao_fiscal.getText());
	        	         Scenota.setoperacao_fiscal(i);
	    }
	    	    
	    //=================================================
	    
	    Scenota.setdata_emissao((Date)Formdata_emissao.getValue(),0);
	    // DateField.getValue is cast to Date for each date, and the second argument to each setter
	    // is always 0.
	    Scenota.setdata_venda((Date)Formdata_venda.getValue(),0);
	    Scenota.setdata_entrega((Date)Formdata_entrega.getValue(),0);
	    
	    // ============================================================
	    
	    Scenota.setobservacao(Formobservacao.getText());
	    
	    
	    Formnulo = Formagencia.getText();
	    if(Formnulo.length()==0)
	    {
	      	         Scenota.setagencia(0);
	    } 
	    else
	    {    
	             	 int i = Integer.parseInt(Formagencia.getText());
	             	 Scenota.setagencia(i);
	    }
	    
	      
	   	 //============================================================
	    Scenota.setemitida("N");
	    // emitida is reset to "N" on every save through this method, whatever the record held
	    // before.
	    Scenota.settipo("71");
	   	 //============================================================
		
	    	 if(Checkgravado.isSelected()==true)
	    	 {
	             gravado="S";
	    	 }else{
	    		 gravado="N";
	    	 }     
	      
	      	Scenota.setcancelada(gravado);
	      
	      
	     //==============================================
	    
		  	if(Checkgravado1.isSelected()==true)
	    	{
		             gravado1="S";
	    	}else{
	    		 	gravado1="N";
	    	}     
		      
	      	Scenota.setinte_contabil(gravado1);
	  
	  }
	  
	  
	  /**
	   * Unlocks the form for entry. It attaches key listeners to the five fields that LimparImagem
	   * and DesativaFormScenota detach, and makes the key and name fields editable. AWT keeps
	   * duplicate listener registrations, so calling this twice without a removal in between would
	   * run each key handler twice. The counter field, the product total and both flags stay
	   * locked.
	   */
	  void HabilitaFormScenota()
	  {
		      //==============================================================
		      // ativar key listener da navegação
		   
		  	Formcod_empresa.addKeyListener(this);
			Formrazao.addKeyListener(this);
			Formnatureza1.addKeyListener(this);
			Formagencia.addKeyListener(this);
			Formoperacao_fiscal.addKeyListener(this);
			
		    Formcod_empresa.setEditable(true);
		    Formrazao.setEditable(true);
		    Formrazaoempresa.setEditable(true);
		    Formnatureza1.setEditable(true);   
		    Formagencia.setEditable(true);
		    Formoperacao_fiscal.setEditable(true);
		    Formnossonumero.setEditable(false);
		    Formos_numero.setEditable(true);
		    Formcodigo.setEditable(true);	   
		    Formtotal_nota.setEditable(true);
		    Formobservacao.setEditable(true);
		    Formtotal_venda.setEditable(true);
		    Formtotal_produtos.setEditable(false);
		    Checkgravado.setEnabled(false);
		    Checkgravado1.setEnabled(false);
		 }

	  /**
	   * Locks the header once a guide is loaded. The key, company, department and operation fields
	   * become read-only and lose their key listeners, so F-keys on them do nothing. Formos_numero
	   * keeps its listener, and a read-only text field still receives key events, so guide paging
	   * and Enter keep working there. The observation, codigo and total fields stay editable for
	   * updates.
	   */
	  void DesativaFormScenota()
	  {
		      //==============================================================
		      // desativar key listener da navegação
		  
			Formcod_empresa.removeKeyListener(this);
			Formrazao.removeKeyListener(this);
			Formnatureza1.removeKeyListener(this);
			Formagencia.removeKeyListener(this);
			Formoperacao_fiscal.removeKeyListener(this);
			
			Formnatureza1.setEditable(false);   
		    Formcod_empresa.setEditable(false);
		    Formrazaoempresa.setEditable(false);
		    Formrazao.setEditable(false);
		    Formos_numero.setEditable(false);
		    Formcodigo.setEditable(true);	
		    Formoperacao_fiscal.setEditable(false);
		    Formagencia.setEditable(false);
		    Formrazao.setEditable(false);
		    Formtotal_nota.setEditable(true);
		    Formobservacao.setEditable(true);
		    Formtotal_venda.setEditable(true);
		    Checkgravado.setEnabled(false);
		    Checkgravado1.setEnabled(false);
		    
		    
	  }
	  
	  /**
	   * Returns 1 as soon as Scenota's company check or its type check, run in that order, reports
	   * 1, and returns 0 when both pass. The save paths proceed only on 0.
	   */
	  public int ValidarDD()
	  {
		 int retornoValidacao = 0;
		 
		 retornoValidacao=0;
		 retornoValidacao = Scenota.verificacod_empresa(0);
		 if(retornoValidacao==1)
		 {
			 return retornoValidacao;
		 }
		 
		 retornoValidacao=0;
		 retornoValidacao = Scenota.verificatipo(0);
		 if(retornoValidacao==1)
		 {
			 return retornoValidacao;
		 }
		 
	   	  return retornoValidacao;
	  }
	  
	//   ============================================================
		// campo apontador 
		void CampointeiroChaveOperacaoFiscal()
		{
		  // Sets the Scecodfi key from the operation field without querying; the caller then runs
		  // the lookup or navigation.
		  String Formnulo="";

		  Formnulo = Formoperacao_fiscal .getText();
		  if(Formnulo.length()==0)
		  {
		           Scecodfi .setcodigo_fiscal(0);
		  } 
		  else
		  {    
		          int i = Integer.parseInt(Formoperacao_fiscal.getText());
		          Scecodfi.setcodigo_fiscal(i);
		  }
		}
	/**
	 * Same conversion for the department code into Scecli: empty text becomes 0.
	 */
	void CampointeiroChaveFornecedor()
	{
	  String Formnulo="";

	  Formnulo = Formagencia .getText();
	  if(Formnulo.length()==0)
	  {
	           Scecli .setcodigo(0);
	  } 
	  else
	  {    
	          int i = Integer.parseInt(Formagencia.getText());
	          Scecli.setcodigo(i);
	  }
	 }

	/**
	 * Sets the Sceemp key from the company field, 0 when empty. Integer.parseInt throws
	 * NumberFormatException for non-integer text, and none of the callers on this screen catch it.
	 */
	void CampointeiroChaveEmpresa()
	{
	  String Formnulo="";

	  Formnulo = Formcod_empresa.getText();
	  if(Formnulo.length()==0)
	  {
	           Sceemp .setcodigo_empresa(0);
	  } 
	  else
	  {    
	          int i = Integer.parseInt(Formcod_empresa.getText());
	          Sceemp.setcodigo_empresa(i);
	  }
	}	

	
	
	/**
	 * Copies type "71", company and guide number from the form into Scenota and runs
	 * BuscarScenota(0) itself, so Scenota's record and return flag change each time this is
	 * called. Navigation callers then step from that key, and the focus-loss and Enter paths
	 * repeat the lookup.
	 */
	static void CampointeiroChave()
	{
	    String Formnulo="";

	    Scenota.settipo("71"); 
	    Formnulo = Formcod_empresa.getText();
	    if(Formnulo.length()==0)
	    {
	    	 Scenota.setcod_empresa(0);
	    } 
	    else
	    {    
	    	 int i = Integer.parseInt(Formcod_empresa.getText());
	    	 Scenota.setcod_empresa(i);
	    }
	    
	    Formnulo = Formos_numero.getText();
	    if(Formnulo.length()==0)
	    {
	        Scenota.setos_numero(0);
	    } 
	    else
	    {    
	         int i = Integer.parseInt(Formos_numero.getText());
	         Scenota.setos_numero(i);
	    }
	  
	    Scenota.BuscarScenota(0);
	}

	/**
	 * Same key copy and lookup as CampointeiroChave, followed by buscar to fill the whole form; it
	 * is static, so it runs without an instance.
	 */
	static void RetornoDuplicatas()
	{
	    String Formnulo="";

	    Scenota.settipo("71");
	    Formnulo = Formcod_empresa.getText();
	    if(Formnulo.length()==0)
	    {
	    	 Scenota.setcod_empresa(0);
	    } 
	    else
	    {    
	    	 int i = Integer.parseInt(Formcod_empresa.getText());
	    	 Scenota.setcod_empresa(i);
	    }
	    
	    Formnulo = Formos_numero.getText();
	    if(Formnulo.length()==0)
	    {
	        Scenota.setos_numero(0);
	    } 
	    else
	    {    
	         int i = Integer.parseInt(Formos_numero.getText());
	         Scenota.setos_numero(i);
	    }
	    
	    Scenota.BuscarScenota(0);
	    buscar();
	}

	
	//======================================================
	  public void keyTyped(KeyEvent ked){}

	  /**
	   * Prints the consumption guide. Header data come from Conta000 with code 1. The detail rows
	   * come from the same scemov/scemat query the grid uses, keyed by Scenota directly with type
	   * '71'. JasperReports fills relatorios/JFin90252.jasper with those rows and the parameter
	   * map, and the result opens in a JasperViewer. Unit and department names come from Sceemp
	   * and Scecli as last loaded.
	   */
	  void RelatorioGuia()
		 {
		  
		    Conta000.setcodigo_contabil(1);
			Conta000.BuscarConta000();
			//=========================================================
			
			String cgc1 = "";
			String razao1="";
			String endereco1 = "";
			String cidade1 = "";
			String cep1 = "";
			String bairro1 = "";
			String uf1 = "";
			String mes = "";
			String nome="";
			
		  cgc1 = Conta000.getcgc().trim();
		  razao1 = Conta000.getempresa().trim();
		  endereco1 = Conta000.getendereco().trim();
		  cidade1 = Conta000.getcidade().trim();
		  cep1 = Conta000.getcep().trim();
		  // BAIRRO is always sent as an empty string.
		  bairro1 = "";
		  uf1 = Conta000.getuf().trim();
			
		  String query = "";
		        
		  query = query+ " select ordem_nr ,scemov.cod_produto, scemat.desc_01, scemov.quantidade ,";
		  query = query+" scemov.valor_unitario ,scemov.valor  ";
		  query = query+" from scemov ,scemat ";
		  query = query+" where scemov.cod_empresa = '"+Scenota.getcod_empresa()+"' ";
		  query = query+" and scemov.tipo='71' ";
		  query = query+" and os_numero =  '"+Scenota.getos_numero()+"' ";
		  query = query+" and scemov.cod_produto = scemat.cod_produto ";
		  query = query+" order by ordem_nr ";
		  
		  // ================================================================
		  // carregando o arquivo do relatório
		 
		  ResultSet rs13 = Conexao.execSQL(query);
		  // The result set from Conexao.execSQL becomes the report's data source through
		  // JRResultSetDataSource.
		  JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		  String arquivo13 = "relatorios/JFin90252.jasper";
		  // ClassLoader.getResourceAsStream takes a path without a leading slash, unlike the
		  // Class.getResource calls used for the icons.
		  InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);
		  
		  //mapeamento dos paramentros utilizados no relatório.
		  
		  String usuario1 ="";
		  // USUARIO is always empty; CGC, RAZAO, ENDERECO, CIDADE, CEP and UF carry the trimmed
		  // Conta000 values.
		  HashMap <String,Object>parametros13 = new HashMap<String,Object>();
		  parametros13.put("USUARIO", usuario1);
		  parametros13.put("CGC", cgc1);
		  parametros13.put("RAZAO", razao1);
		  parametros13.put("ENDERECO", endereco1);
		  parametros13.put("CIDADE", cidade1);
		  parametros13.put("CEP", cep1);
		  parametros13.put("BAIRRO", bairro1);
		  parametros13.put("UF", uf1);
		  
		  parametros13.put("NOME_UNIDADE", Sceemp.getrazao());
		  parametros13.put("NOME_DEPARTAMENTO", Scecli.getrazao());
		  // GUIA receives the guide number boxed as an Integer, and DATA_MOV receives the emission
		  // date as Scenota returns it.
		  parametros13.put("GUIA",Scenota.getos_numero());
		  parametros13.put("DATA_MOV", Scenota.getdata_emissao());
		  
		  
		  JasperPrint jasperPrint13 = null;
		  try 
		  {
			  // Failures while filling show a JFin11007 message, and the viewer is still created
			  // afterwards in either case.
			  jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
		  } catch (JRException e1)
		  {
					JOptionPane.showMessageDialog(null,"JFin11007 - Erro 1 ! \n"+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		  }
		  catch (Exception e2) 
		  {
				JOptionPane.showMessageDialog(null,"JFin11007 - Erro 2 ! \n"+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		  }

					// Passing false to JasperViewer keeps the application running when the viewer
					// window is closed.
					JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
					jrviewer13.setVisible(true);
		         
		
		}
	  
	  /**
	   * Prints the transport declaration. It uses the same header, query and parameters as
	   * RelatorioGuia, plus a declaration text and a place-and-date line, and fills
	   * relatorios/JFin90253.jasper.
	   */
	  void RelatorioTransporte()
		 {
		  
		    Conta000.setcodigo_contabil(1);
			Conta000.BuscarConta000();
			//=========================================================
			
			String cgc1 = "";
			String razao1="";
			String endereco1 = "";
			String cidade1 = "";
			String cep1 = "";
			String bairro1 = "";
			String uf1 = "";
			String mes = "";
			String nome="";
			
		  cgc1 = Conta000.getcgc().trim();
		  razao1 = Conta000.getempresa().trim();
		  endereco1 = Conta000.getendereco().trim();
		  cidade1 = Conta000.getcidade().trim();
		  cep1 = Conta000.getcep().trim();
		  bairro1 = "";
		  uf1 = Conta000.getuf().trim();
		  
		  // Both CNPJ values go through Mascara.CGC.mascarar_cnpj: the head office from Conta000
		  // and the unit from Sceemp.
		  String cgcsede = Mascara.CGC.mascarar_cnpj(cgc1);
		  String cgcsub  = Mascara.CGC.mascarar_cnpj(Sceemp.getcgc());
		  
		  // Place-and-date line: the city, two spaces, then Validacao.data_extenso of the current
		  // date.
		  String local_data = cidade1+"  "+Validacao.data_extenso(new Date());
			
		      int QuantidadeVolumes =   Scenota.getvolumes();
		      String str= Integer.toString(QuantidadeVolumes);
		      // Validacao.dia_mes_extenso spells out the volume count, which is wrapped in
		      // parentheses. The text joins it straight after the digits, so 3 volumes give "envia
		      // 3(" then the spelled form and ")", with no space before the parenthesis.
		      String ExtenVolumes = "("+Validacao.dia_mes_extenso(str)+")";
		      String textoDeclaracao ="O "+razao1+" inscrito no CNPJ sob n.º :  "+cgcsede+" SEDE REGIONAL "+cidade1;
		      
		      textoDeclaracao=textoDeclaracao+" envia "+QuantidadeVolumes+ExtenVolumes;
		      textoDeclaracao=textoDeclaracao+" volumes com material conforme descrição constante na Guia de";
		      textoDeclaracao=textoDeclaracao+" Consumo de Materiais abaixo/anexa, bem como ";
		      textoDeclaracao=textoDeclaracao+" cópia da Nota Fiscal de aquisição do material";
		      textoDeclaracao=textoDeclaracao+" a ser utilizado pela Subseção de ";
		      // The destination part uses the loaded Sceemp record's name, address and city, so a
		      // company lookup or buscar must run before printing.
		      textoDeclaracao = textoDeclaracao+Sceemp.getrazao()+" situada na "+Sceemp.getendereco()+" "+Sceemp.getcidade();
		      textoDeclaracao =textoDeclaracao+" inscrito no CNPJ sob n.º  "+cgcsub;
		      
		     //========================================================== 
			
		  String query = "";
		        
		  query = query+ " select ordem_nr ,scemov.cod_produto, scemat.desc_01, scemov.quantidade ,";
		  query = query+" scemov.valor_unitario ,scemov.valor  ";
		  query = query+" from scemov ,scemat ";
		  query = query+" where scemov.cod_empresa = '"+Scenota.getcod_empresa()+"' ";
		  query = query+" and scemov.tipo='71' ";
		  query = query+" and os_numero =  '"+Scenota.getos_numero()+"' ";
		  query = query+" and scemov.cod_produto = scemat.cod_produto ";
		  query = query+" order by ordem_nr ";
		  
		  // ================================================================
		  // carregando o arquivo do relatório
		 
		  ResultSet rs13 = Conexao.execSQL(query);
		  JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		  String arquivo13 = "relatorios/JFin90253.jasper";
		  InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);
		  
		  //mapeamento dos paramentros utilizados no relatório.
		  
		  String usuario1 ="";
		  HashMap <String,Object>parametros13 = new HashMap<String,Object>();
		  parametros13.put("USUARIO", usuario1);
		  parametros13.put("CGC", cgc1);
		  parametros13.put("RAZAO", razao1);
		  parametros13.put("ENDERECO", endereco1);
		  parametros13.put("CIDADE", cidade1);
		  parametros13.put("CEP", cep1);
		  parametros13.put("BAIRRO", bairro1);
		  parametros13.put("UF", uf1);
		  
		  parametros13.put("NOME_UNIDADE", Sceemp.getrazao());
		  parametros13.put("NOME_DEPARTAMENTO", Scecli.getrazao());
		  parametros13.put("GUIA",Scenota.getos_numero());
		  parametros13.put("DATA_MOV", Scenota.getdata_emissao());
		  parametros13.put("DECLARACAO", textoDeclaracao);
		  parametros13.put("DATA_EXTEN", local_data);
		  
		  
		  JasperPrint jasperPrint13 = null;
		  try 
		  {
			  jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
		  } catch (JRException e1)
		  {
					JOptionPane.showMessageDialog(null,"JFin11007 - Erro 1 ! \n"+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		  }
		  catch (Exception e2) 
		  {
				JOptionPane.showMessageDialog(null,"JFin11007 - Erro 2 ! \n"+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		  }

					JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
					jrviewer13.setVisible(true);
		         
		
		}

	  /**
	   * Keyboard handler for the fields this class listens to. F2 saves, F5 clears and unlocks,
	   * and F6 cancels the loaded guide. F3, F7, F8 and F9 go to the first, previous, next and
	   * last record of the set tied to the focused field's name, and Enter looks up the typed
	   * code. Each key is tested in its own if, so only one block acts for a given key code.
	   */
	  public void keyPressed(KeyEvent ked) 
	  {
		  
	     	//======================================================
	     	//= F2 = salvar

		    int tecla = ked.getKeyCode();
		    if (tecla==KeyEvent.VK_F2) 
		    {
		    
		    	  // The form is copied into Scenota before validation, so ValidarDD checks the
		    	  // values on screen.
		    	  AtualizarTelaBuffer();
		        	
		          int Keysave = ValidarDD();
		        
		          if(Keysave == 0)
		          {
		      
		                  // ================================================
		                  // buscar para controle de acesso se a Scenota está em modo de Inclusão ou de Alteração
		                  // ================================================
		                  int i =0;
		                  // The return flag of the last Scenota lookup picks the branch: 0 inserts
		                  // a new guide, and anything else updates the loaded one.
		                  i = Scenota.getRetornoBancoScenota();
		              
		                  if(i==0)
		                  {    
		                	  Object[] options = {"Sim","Não"};
		                      int fecha = 0;
		                      // showOptionDialog returns the chosen option's index: 0 for Sim, 1
		                      // for Não, and -1 when the dialog is closed, so only Sim proceeds.
		                      fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, options,options[0]);
		                      if(fecha==0)				
		                      {  
		                    	 int k=0;		                        	  
		                    	 AtualizarTelaBuffer();
		                    	 
		                         // Order matters: the form is copied first, then the counter
		                         // allocates the new number into Scenota, and only then does
		                         // IncluirScenota write the record.
		                         UpdateScedefiAtualizarOSnumero1();
		                         Scenota.IncluirScenota(k);
		                         // After inserting, the form is refilled from the record that
		                         // FimarquivoScenota positions on, then locked.
		                         Scenota.FimarquivoScenota(0);
		                         
		                         buscar();
		                         DesativaFormScenota();
		                         
		                      }
		                  }else{
		                          Object[] options = {"Sim","Não"};
		                          int fecha = 0;
		                          fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, options,options[0]);
		                          if(fecha==0)				
		                          {	 
		                        	 int k=0;
		                        	 AtualizarTelaBuffer();
		                             // Updates write the fields as just copied; the guide number
		                             // is not reallocated.
		                             Scenota.AlterarScenota(k);
		                          }
		                   }    
		          }
		    }
		      
		 
		    //======================================================================
			//= F5 = Limpar Tudo
			if (tecla==KeyEvent.VK_F5)    	           { LimparImagem(); 
			                                             // F5 also empties the item grid, which LimparImagem
			                                             // leaves untouched.
			                                             HabilitaFormScenota();
			                                             TableModelEstoque.setRowCount(0);
			                                             return; 
			                                           }


		    //==================================================
			//= F6 = cancelar a nota atual
			      
			if (tecla==KeyEvent.VK_F6)    
			{ 
			    
			    // Cancelling needs a loaded guide, flag 1, and Scenota.ValidarExclusao must return
			    // 0. Then CanceladaNota runs and the form is cleared and unlocked. Any other
			    // result, or choosing Não, only shows a message.
			    int i = Scenota.getRetornoBancoScenota();
				if (i==1) 
				{
					 Object[] options = {"Sim","Não"};
	                 int fecha = 0;
	                 
	                 fecha = JOptionPane.showOptionDialog(null,"Confirma Cancelamento ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, options,options[0]);
	                 if(fecha==0)				
	                 {
	                 	int d=0;
	                 	d = Scenota.ValidarExclusao();
	                 	if(d==0)
	                 	{
	                 	    Scenota.CanceladaNota();
	                 	    Scenota.LimparVariavelScenota();
	                 	    LimparImagem();
	                 	    HabilitaFormScenota();
	                 	    return;
	                 	}
	                 	JOptionPane.showMessageDialog(null,"Exclusão não permitida", "Operador", JOptionPane.ERROR_MESSAGE);
	                 	return;
	                 }
	                 else
	                 {
	                 	JOptionPane.showMessageDialog(null,"Exclusão Cancelada", "Operador", JOptionPane.ERROR_MESSAGE);
	                 	return;
	                 }
				}
				else{
						JOptionPane.showMessageDialog(null,"Não Existe Registro Ativo ", "Operador", JOptionPane.ERROR_MESSAGE);
						return;
					}
			}
		      
		    //======================================================================
			//= F7 = Registro anterior
			
			if (tecla==KeyEvent.VK_F7)     
			{
				 // The event source's name selects the record set. Every field with this listener
				 // is named, so getName is not null here.
				 Component c = (Component)ked.getSource();
				 String nomeobjecto = c.getName();
			      
				 if(nomeobjecto.equals("codigoempresa"))
			     { 	   	
					 CampointeiroChaveEmpresa();
			      	Sceemp.BuscarMenorSceemp();
			      	buscarEmpresaArquivo();
			     }

				 if(nomeobjecto.equals("operacaofiscal"))
			     { 	   	
					 CampointeiroChaveOperacaoFiscal();
			      	 Scecodfi.BuscarMenorScecodfi(0,"S",1,"extraorcamento");
			      	 buscarCodigoFiscalArquivo();
			     } 
				 if(nomeobjecto.equals("natureza1"))
			     {     
				     // For the description field the search key is the typed text, so F7 steps
				     // from that description rather than from a code.
				     Scecodfi.setnatureza1(Formnatureza1.getText());
				  	 Scecodfi.BuscarMenorScecodfi(1,"S",1,"extraorcamento");
			      	 buscarCodigoFiscalArquivo();
			      }      
   			        			      
				 if(nomeobjecto.equals("razaosocialfornecedor"))
			     { 	   	
					 Scecli.setrazao(Formrazao.getText());
			      	 Scecli.BuscarMenorScecli(1,1);
			      	 buscarFornecedorArquivo();
			     } 
			      
				 if(nomeobjecto.equals("codigofornecedor"))
			     { 	   	
				     CampointeiroChaveFornecedor();
			      	 Scecli.BuscarMenorScecli(0,1);
			      	 buscarFornecedorArquivo();
			     } 
			      
				 // The guide-number branch reloads the whole form and returns; the other branches
				 // only refresh the fields of the set they moved in.
				 if(nomeobjecto.equals("os_numero"))
			     { 	   	
				     CampointeiroChave();
			  	     Scenota.BuscarMenorScenota(0);
					 buscar();
					 DesativaFormScenota();
					 return;
			     }
		   	
			}
		      
		    //======================================================================
			//= F8 = Próximo registro
			      
			if (tecla==KeyEvent.VK_F8)    
			{
				 Component c = (Component)ked.getSource();
				 String nomeobjecto = c.getName();
				      
				 // F8 mirrors F7 with the Maior calls, moving forward from the key copied out of
				 // the focused field.
				 if(nomeobjecto.equals("codigoempresa"))
			     { 	   	
					 CampointeiroChaveEmpresa();
			    	 Sceemp.BuscarMaiorSceemp();
			    	 buscarEmpresaArquivo();
			     } 
				 if(nomeobjecto.equals("operacaofiscal"))
			     { 	   	
					 CampointeiroChaveOperacaoFiscal();
			      	 Scecodfi.BuscarMaiorScecodfi(0,"S",1,"extraorcamento");
			      	 buscarCodigoFiscalArquivo();
			     } 
				 if(nomeobjecto.equals("natureza1"))
			     {     
				     Scecodfi.setnatureza1(Formnatureza1.getText());
					 Scecodfi.BuscarMaiorScecodfi(1,"S",1,"extraorcamento");
				     buscarCodigoFiscalArquivo();
				 }       
				 if(nomeobjecto.equals("razaosocialfornecedor"))
			     { 	   	
					 Scecli.setrazao(Formrazao.getText());
			   	     Scecli.BuscarMaiorScecli(1,1);
				     buscarFornecedorArquivo();
			     } 
			      
				 if(nomeobjecto.equals("codigofornecedor"))
			     { 	   	
					 CampointeiroChaveFornecedor();
				     Scecli.BuscarMaiorScecli(0,1);
				     buscarFornecedorArquivo();
			     } 
			      
				 if(nomeobjecto.equals("os_numero"))
			     { 	   	
				     CampointeiroChave();
				     Scenota.BuscarMaiorScenota(0);
				     buscar();
				     DesativaFormScenota();
				     return;
			     }
		  	 
		    }
		      
		     //======================================================================
		    //= F9 = Último registro
		     
			if (tecla==KeyEvent.VK_F9)    
			{
				 // F9 uses each helper's Fimarquivo call to reach the last record of its set.
				 Component c = (Component)ked.getSource();
				 String nomeobjecto = c.getName();
				      
				 if(nomeobjecto.equals("codigoempresa"))
			     { 	   	
					 CampointeiroChaveEmpresa();
				      Sceemp.FimarquivoSceemp();
				      buscarEmpresaArquivo();
			     } 
			      
				 if(nomeobjecto.equals("operacaofiscal"))
			     { 	   	
					 CampointeiroChaveOperacaoFiscal();
				     Scecodfi.FimarquivoScecodfi(0,"S",1,"extraorcamento");
				     buscarCodigoFiscalArquivo();
			     } 
		
				 // F9 and F3 on the description field do not copy the typed text into Scecodfi
				 // before moving.
				 if(nomeobjecto.equals("natureza1"))
			     {     
					 Scecodfi.FimarquivoScecodfi(1,"S",1,"extraorcamento");
				     buscarCodigoFiscalArquivo();
				 }       
				 if(nomeobjecto.equals("razaosocialfornecedor"))
			     { 	   	
			    	
				     Scecli.FimarquivoScecli(0,1);
				     buscarFornecedorArquivo();
			     } 
			      
				 if(nomeobjecto.equals("codigofornecedor"))
			     { 	   	
					 CampointeiroChaveFornecedor();
					 Scecli.FimarquivoScecli(1,1);  
					 buscarFornecedorArquivo();
			     } 
			      
				 if(nomeobjecto.equals("os_numero"))
			     { 	   	
				     CampointeiroChave();
				     Scenota.FimarquivoScenota(0);
				     buscar();
				     DesativaFormScenota();
				     return;
			     }
			      	
			}
			//======================================================================
			//= F3 = Primeiro registro
			
			if (tecla==KeyEvent.VK_F3)    
			{
				    // F3 uses each helper's Inicioarquivo call to reach the first record of its
				    // set.
				    Component c = (Component)ked.getSource();
					 String nomeobjecto = c.getName();
				      
					if(nomeobjecto.equals("codigoempresa"))
				    { 	   	
						 CampointeiroChaveEmpresa();
						 Sceemp.InicioarquivoSceemp();
					     buscarEmpresaArquivo(); 
				    }    
					
					 if(nomeobjecto.equals("operacaofiscal"))
				     { 	   	
						 CampointeiroChaveOperacaoFiscal();
					     Scecodfi.InicioarquivoScecodfi(0,"S",1,"extraorcamento");
					     buscarCodigoFiscalArquivo();
				     } 
					
				      if(nomeobjecto.equals("natureza1"))
					     {     
							 Scecodfi.InicioarquivoScecodfi(1,"S",1,"extraorcamento");
						     buscarCodigoFiscalArquivo();
					      }  
					 if(nomeobjecto.equals("razaosocialfornecedor"))
				     { 	   	
						
						 Scecli.InicioarquivoScecli(1,1);
					     buscarFornecedorArquivo();
				     } 
				      
					 if(nomeobjecto.equals("codigofornecedor"))
				     { 	   	
						 CampointeiroChaveFornecedor();
					     Scecli.InicioarquivoScecli(0,1);
					     buscarFornecedorArquivo();
				     } 
				     
					if(nomeobjecto.equals("os_numero"))
				    { 	   	
				         CampointeiroChave();
				         Scenota.InicioarquivoScenota(0);
					     buscar();
					     DesativaFormScenota();
					     return;
				    }
					
			}
				      
			  //======================================================================
		      //= Enter = busca o registro do campo atual
		      
			  if (tecla==KeyEvent.VK_ENTER)    
			     { 
				
					 // Enter looks up only company, operation, department code and guide number.
					 // Each fills the form only when the helper's return flag is 1, so an unknown
					 // code leaves the fields as typed.
					 Component c = (Component)ked.getSource();
					 String nomeobjecto = c.getName();
				      
					 if(nomeobjecto.equals("codigoempresa"))
				     { 	   	
				    	 CampointeiroChaveEmpresa();
				    	 Sceemp.BuscarSceemp();
						 int i =0;
						 i = Sceemp.getRetornoBancoSceemp();
						 if(i==1)
						 {
							 buscarEmpresaArquivo();
						 } 
				     }    
				
					 if(nomeobjecto.equals("operacaofiscal"))
				     { 	   	
						 CampointeiroChaveOperacaoFiscal();
						 Scecodfi.BuscarScecodfi(1);
						 int i =0;
						 i = Scecodfi.getRetornoBancoScecodfi();
						 if(i==1)
						 {
						   buscarCodigoFiscalArquivo();
						 } 
				     }     
					
					 if(nomeobjecto.equals("codigofornecedor"))
				     { 	   	
						 CampointeiroChaveFornecedor();
						 Scecli.BuscarScecli(1);
						 int i =0;
						 i = Scecli.getRetornoBancoScecli();
						 if(i==1)
						 {
						   buscarFornecedorArquivo();
						 } 
				     }     
				     
					// For the guide number, the found record fills the whole form and locks the
					// header, the same as on focus loss.
					if(nomeobjecto.equals("os_numero"))
				    {    	   	
					     CampointeiroChave();
					     Scenota.BuscarScenota(0);
						 int i =0;
						 i = Scenota.getRetornoBancoScenota();
						 if(i==1)
						 {
				   	        buscar();
				   	        DesativaFormScenota();
						 } 
					     return;
				    }
				    
			     }
	 }
	  
	  
	  // ===========================================================
	  private BigDecimal valorfaturado001 = new BigDecimal(0);
	  private BigDecimal valortotalfaturado = new BigDecimal(0);
	  
	  
//==================================================================================
	 public void actionPerformed(ActionEvent e) 
	 {
		 
	      // ===============================================================================================
		 // botao LookupContas
		 	
		    Object o = e.getSource();
		 	
		 	// Each lookup button is disabled before its window opens. The grid is filled only
		 	// after the window exists, because the fill uses the model the window method creates.
		 	if (o==jButtonLookupContas)
			{ 	 	     
				   jButtonLookupContas.setEnabled(false);
				   criarTelaLookupContas();
				   MontagridPesquisaLookupContas();
			}
		 	
		 // ===============================================================================================
			// botao LookupFornecedor
		 	
		    Object k2 = e.getSource();
		 	
		 	if (k2==jButtonLookupFornecedor)
			{ 	 	     
				   jButtonLookupFornecedor.setEnabled(false);
				   criarTelaLookupFornecedor();
				   MontagridPesquisaLookupFornecedor();
			}
		 	     
		 // ===============================================================================================
			// botao LookupOperacao
		 	
		    Object k1 = e.getSource();
		 	
		 	if (k1==jButtonLookupOperacao)
			{ 	 	     
				   jButtonLookupOperacao.setEnabled(false);
				   criarTelaLookupOperacao();
				   MontagridPesquisaLookupOperacao();
			} 	
			
		     //=====================================
		    // InserirEstoque
		 	
		    Object s1 = e.getSource();
		    
		    // All sources are compared in separate if blocks. The item-entry, clear, cancel and
		    // navigation branches return; the report and lookup branches fall through to the
		    // remaining checks, which do not match their source.
		    if (s1==jButtonInserirEstoque)
		    { 
		    	criarTelaMovimentoEstoque();
		   	    return;
		    }	
		    
		     if (s1==jButtonEmitirGuia)
		     { 
		    	RelatorioGuia();
		    }    
		    
		    if (s1==jButtonEmitirTrans)
		    { 
		    	RelatorioTransporte();
		    }  
			   
		    //===============================================
			//= F6 = Cancelar
			if (s1==jButton9)    
			{    
			    // Same cancel flow as F6 in keyPressed.
			    int i = Scenota.getRetornoBancoScenota();
				if (i==1) 
				{
					 Object[] options = {"Sim","Não"};
	                 int fecha = 0;
	                 
	                 fecha = JOptionPane.showOptionDialog(null,"Confirma Cancelamento ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, options,options[0]);
	                 if(fecha==0)				
	                 {
	                 	int d=0;
	                 	d = Scenota.ValidarExclusao();
	                 	if(d==0)
	                 	{
	                 	    Scenota.CanceladaNota();
	                 	    Scenota.LimparVariavelScenota();
	                 	    LimparImagem();
	                 	    HabilitaFormScenota();
	                 	    return;
	                 	}
	                 	JOptionPane.showMessageDialog(null,"Exclusão não permitida", "Operador", JOptionPane.ERROR_MESSAGE);
	                 	return;
	                 }
	                 else
	                 {
	                 	JOptionPane.showMessageDialog(null,"Exclusão Cancelada", "Operador", JOptionPane.ERROR_MESSAGE);
	                 	return;
	                 }
				}
				else{
						JOptionPane.showMessageDialog(null,"Não Existe Registro Ativo ", "Operador", JOptionPane.ERROR_MESSAGE);
						return;
					}			
			}
		    //===============================================
			//= F2 = salvar
			if (s1==jButton8)    
			{
				
				  // Same save flow as F2 in keyPressed, including the counter allocation before
				  // insert.
				  AtualizarTelaBuffer();
			        	
		          int Keysave = ValidarDD();
		        
		          if(Keysave == 0)
		          {
		      
		                  // ================================================
		                  // buscar para controle de acesso se a Scenota está em modo de Inclusão ou de Alteração
		                  // ================================================
		                  int i =0;
		                  i = Scenota.getRetornoBancoScenota();
		              
		                  if(i==0)
		                  {    
		                	  Object[] options = {"Sim","Não"};
		                      int fecha = 0;
		                      fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, options,options[0]);
		                      if(fecha==0)				
		                      {  
		                    	 int k=0;		                    
		                    	 AtualizarTelaBuffer();
		                         UpdateScedefiAtualizarOSnumero1();
		                         Scenota.IncluirScenota(k);
		                         Scenota.FimarquivoScenota(0);
		                         buscar();
		                         DesativaFormScenota();
		                         
		                      }
		                  }else{
		                          Object[] options = {"Sim","Não"};
		                          int fecha = 0;
		                          fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, options,options[0]);
		                          if(fecha==0)				
		                          {	
		                        	 int k=0;
		                        	 AtualizarTelaBuffer();
		                             Scenota.AlterarScenota(k);
		                          }
		                   }    
		          }
			}	
			
			 
		    //======================================================================
			//= F5 = Limpar Tudo
			if (s1==jButton12)    
			{
				LimparImagem();
				// The grid is emptied after LimparImagem, then the form is unlocked, matching the
				// F5 key.
				TableModelEstoque.setRowCount(0);
				HabilitaFormScenota();
				return; 
			}
			
			//======================================================================
			//= F7 = Registro anterior
			if (s1==jButton2)    
			{
			     // Toolbar navigation always pages through guides, whatever field has focus,
			     // unlike the F-keys, which follow the focused field.
			     CampointeiroChave();
			     Scenota.BuscarMenorScenota(0);
				 buscar();
				 DesativaFormScenota();
				 return;
			      
			}
		      
		    //======================================================================
			//= F8 = Próximo registro
			      
			if (s1==jButton3)    
			{
			     CampointeiroChave();
			     Scenota.BuscarMaiorScenota(0);
			     buscar();
			     DesativaFormScenota();
			     return;
			      
			}
		      
		     //======================================================================
		    //= F9 = Último registro
		     
			if (s1==jButton4)    
			{
			     CampointeiroChave();
			     Scenota.FimarquivoScenota(0);
			     buscar();
			     DesativaFormScenota();
			     return;
			      	
		   }
			//======================================================================
			//= F3 = Primeiro registro
			
			   if (s1==jButton1)    
			   {
				     CampointeiroChave();
				     Scenota.InicioarquivoScenota(0);
				     buscar();
				     DesativaFormScenota();
				     return;
			   }

	 }
	  
//=============================================================================
	 public void mouseClicked(MouseEvent mced){

	     // A right click opens the Botao_Direito_Mouse menu for the clicked component. The
	     // component is cast to JTextComponent, so this listener expects text components as event
	     // sources.
	     if (mced.getButton() == MouseEvent.BUTTON3){

	        JTextComponent vai=(JTextComponent) mced.getComponent();
	        new Botao_Direito_Mouse(vai,mced.getComponent(),mced.getX(),mced.getY());
	      }
	   }

	  /**
	   * The remaining listener methods are required by the interfaces and do nothing; key handling
	   * happens on key press only.
	   */
	  public void mouseEntered(MouseEvent e){}
	  public void mouseExited(MouseEvent e){}
	  public void mousePressed(MouseEvent e){}
	  public void mouseReleased(MouseEvent e){}
	  public void keyReleased(KeyEvent e){}
	  public void itemStateChanged(ItemEvent arg0) {}
	  
}
