/*
 * Swing screen that merges one warehouse product into another. The user picks an origin product
 * and a destination product and confirms; rows in scemov, scepedid, conta443 and scecompe whose
 * product code equals the origin code are then rewritten to the destination code. criarTela20911
 * builds the main window and sends its toolbar, field and button events to this object's listener
 * methods. Both product choices go through the one static Scemat object: each lookup, focus-loss
 * or navigation path loads a key, queries, and copies the result into the origin fields (buscar)
 * or the destination fields (buscarScetipoarquivo). Two secondary windows list scemat products:
 * criarTelaLookupAgencia for the origin, with a description filter, and criarTela1 for the
 * destination, which actionPerformed fills; InicializacaoRelatorio validates both codes and runs
 * the updates.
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
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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

import sysweb.Validacao.TipoTexto;

/**
 * Acts as the action, key and mouse listener for the main window's components and tells them apart
 * by event source or component name.
 */
public class JFin20911  implements ActionListener, KeyListener, MouseListener, ItemListener {
	
/**
 * Static, so every instance of this screen shares one product record; whichever query ran last
 * decides what buscar and buscarScetipoarquivo copy into the form.
 */
static Scemat Scemat = new Scemat();
Conta000 Conta000 = new Conta000();
JFrame f = new JFrame();
/**
 * Shadowed by the local panel of the same name in criarTela20911, which is the panel actually
 * added to the frame.
 */
JPanel pl = new JPanel();
/**
 * Origin product code. Its component name, codigomaterial, sends F-key navigation to the origin
 * fields. Leaving it with text in it triggers a lookup.
 */
private JTextField Formcod_produto = new JTextField("");
private JTextField Formdesc_01 = new JTextField("");
/**
 * Destination product code. It is named codigocontabil for keyPressed and filled by typing, by
 * F-key navigation or by the destination lookup window.
 */
private JTextField Formscetipocodigo = new JTextField("");
private JTextField Formtipo = new JTextField("");
private JToolBar jToolBar1 = new JToolBar();
private JButton jButton1 = new JButton();
private JButton jButton2 = new JButton();
private JButton jButton3 = new JButton();
private JButton jButton4 = new JButton();
private JButton jButton8 = new JButton();
private JButton jButton9 = new JButton();
private JButton jButton12 = new JButton();
/**
 * Table, rows, columns and model of the destination lookup window. criarTela1 recreates them on
 * every call, and the lookup1 branch of actionPerformed fills them.
 */
private JTable jTable1 = null;
private JScrollPane jScrollPane1 = null;
private Vector linhas1 = null;
private Vector colunas1 = null;
private DefaultTableModel TableModel1 = null;
private JTable jTable2 = null;
private JScrollPane jScrollPane2 = null;
private Vector linhas2 = null;
private Vector colunas2 = null;
private DefaultTableModel TableModel2 = null;
/**
 * Opens the destination lookup. It is disabled while that window is open and re-enabled when the
 * window's export button runs or the window is closed.
 */
private JButton lookup1 = new JButton();
private JTabbedPane jTabbedPane1 = null;
/**
 * Wraps the text in a centered label that fills a one-by-one grid panel; the false argument turns
 * off double buffering for that panel.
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
 * Starts the unification; actionPerformed asks for confirmation before InicializacaoRelatorio
 * runs.
 */
private JButton jButtonEmpresasBalancete =new JButton("Executa Unificação Produtos");
/**
 * Opens the origin product lookup built by criarTelaLookupAgencia.
 */
private JButton jButtonLookupCadastro  = new JButton();


/**
 * Builds the destination lookup window; the destination lookup button fills its table with the
 * products.
 */
public void criarTela1(){
	// Final so the export button's anonymous listener can dispose this window.
	final JFrame g1= new  JFrame();
	JPanel tela1=new JPanel();
	tela1.setLayout(null);
	tela1.setVisible(true);
	linhas1 = new  Vector();
	colunas1 = new Vector();
	//-------------------------------------------------------------------------
	colunas1.add("Código"); 
	colunas1.add("Descrição");
	// The model wraps the two vectors, so the rows that actionPerformed adds after this method
	// returns appear in this table.
	TableModel1=new DefaultTableModel( linhas1, colunas1);
    jTable1=new JTable(TableModel1);
    jTable1.setVisible(true);
    //-------------------------------------------------------------------
	jTable1.getTableHeader().setReorderingAllowed(false);
	jTable1.getTableHeader().setResizingAllowed(false);
	jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
	jTable1.setForeground(Color.black);
	jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	jTable1.setGridColor(Color.lightGray);
	jTable1.setShowHorizontalLines(true);
	jTable1.setShowVerticalLines(true);
	jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	// With the row sorter on, getSelectedRow gives a view index, and getValueAt also takes view
	// indices, so the export reads the row the user sees even after sorting.
	jTable1.setAutoCreateRowSorter(true);
    //-------------------------------------------------------------------------------
    jTable1.getColumnModel().getColumn(0).setPreferredWidth(100);
    jTable1.getColumnModel().getColumn(1).setPreferredWidth(350);
    //-------------------------------------------------------------------------------
    jScrollPane1 = new JScrollPane(jTable1);
    jScrollPane1.setVisible(true);
    jScrollPane1.setBounds(20, 20, 470, 300); 
    jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);  
    jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    tela1.add(jScrollPane1);
    //---------------------------------------------------------------------------------------------
    JButton botao1 = new JButton("Exportar Classificação");
    botao1.setVisible(true);
    botao1.setBounds(120, 330, 200, 25);
    // Copies the selected row into the destination fields and closes the lookup; with nothing
    // selected it shows an error and keeps the window open.
    botao1.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){
            //-------------------------------------------
            int ver_linha = 0;
            ver_linha = jTable1.getSelectedRow();
            if (ver_linha < 0) {
                JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
                return;
            }
            //-------------------------------------------
            String retorna = "";
            Object obj = null;
            // Column 0 holds the code and column 1 the description; both are trimmed because the
            // lookup loads them untrimmed.
            obj = jTable1.getValueAt(jTable1.getSelectedRow(),0);
            retorna = obj.toString().trim();
            Formscetipocodigo.setText(retorna);
           //-------------------------------------------
            retorna = "";
            obj = null;
            obj = jTable1.getValueAt(jTable1.getSelectedRow(),1);
            retorna = obj.toString().trim();
            Formtipo.setText(retorna);
            //-------------------------------------------
            g1.dispose();
            lookup1.setEnabled(true);
        }
    });
    tela1.add(botao1);
	//---------------------------------------------------------------------------------------------
	g1.setSize(530, 400);
	g1.setLocation( 320, 330);
	g1.setTitle("Consulta Classificaçao Contábil");				
	g1.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE); 
	g1.setResizable(false);
	g1.add(tela1);
	g1.setVisible(true);
	// HIDE_ON_CLOSE only hides the frame, so this listener is what re-enables lookup1 when the
	// user closes the window instead of exporting.
	g1.addWindowListener(new WindowAdapter() {
	public void windowClosing(WindowEvent e) { 
	    windowClosed();
	  };
	  // This no-argument method is a helper of the anonymous adapter, not an override of
	  // WindowAdapter.windowClosed(WindowEvent), so it runs only through windowClosing.
	  protected void windowClosed() {
		lookup1.setEnabled(true);
	}
	});
}
//-------------------------------------------------------------------
private JTable jTableLookupAgencia = null;
private JScrollPane jScrollLookupAgencia = null;
private Vector linhasLookupAgencia = null;
private Vector colunasLookupAgencia = null;
private DefaultTableModel TableModelLookupAgencia = null;
/**
 * Kept as a field so the export button's listener can dispose the window it belongs to.
 */
private JFrame JFrameLookupAgencia = null;
private JTextField JFormRazaoLookupAgencia = new JTextField("");
/**
 * Description filter for the origin grid; when it is empty, MontagridPesquisaLookupAgencia lists
 * every product.
 */
private String RazaoLookupAgencia ="";
//-------------------------------------------------------------------
public void criarTelaLookupAgencia(){
	// Builds and shows the origin product lookup, then fills its grid once with the current
	// filter. The filter field and RazaoLookupAgencia are fields, so a reopened window starts with
	// the last filter applied by Atualizar.
	JFrameLookupAgencia = new  JFrame();
	JPanel telaLookupAgencia=new JPanel();
	telaLookupAgencia.setLayout(null);
	telaLookupAgencia.setVisible(true);
	
	linhasLookupAgencia = new  Vector();
	colunasLookupAgencia = new Vector();
	//-------------------------------------------------------------------------
	colunasLookupAgencia.add("Produto");
	colunasLookupAgencia.add("Descrição");
	
	
	TableModelLookupAgencia=new DefaultTableModel( linhasLookupAgencia, colunasLookupAgencia );
		jTableLookupAgencia=new JTable(TableModelLookupAgencia);
		jTableLookupAgencia.setVisible(true);
		
    //-------------------------------------------------------------------------
	jTableLookupAgencia.getTableHeader().setReorderingAllowed(false);
	jTableLookupAgencia.getTableHeader().setResizingAllowed(true);
	jTableLookupAgencia.getTableHeader().setBackground(Color.LIGHT_GRAY);
	jTableLookupAgencia.setForeground(Color.black);
	jTableLookupAgencia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	jTableLookupAgencia.setSelectionBackground(Color.green);
	jTableLookupAgencia.setGridColor(Color.lightGray);
	jTableLookupAgencia.setShowHorizontalLines(true);
	jTableLookupAgencia.setShowVerticalLines(true); 
	jTableLookupAgencia.setEnabled(true);
	jTableLookupAgencia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	jTableLookupAgencia.setAutoCreateRowSorter(true);
	jTableLookupAgencia.setFont(new Font("Dialog", Font.PLAIN, 11));
    //-------------------------------------------------------------------------------
	jTableLookupAgencia.getColumnModel().getColumn(0).setPreferredWidth(80);
	jTableLookupAgencia.getColumnModel().getColumn(1).setPreferredWidth(400);
  
	 jTableLookupAgencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
	 jTableLookupAgencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
	//------------------------------------------------------------------------------
	 jScrollLookupAgencia= new JScrollPane(jTableLookupAgencia);
	 jScrollLookupAgencia.setVisible(true);
	 jScrollLookupAgencia.setBounds(20, 20, 500, 220); 
	 jScrollLookupAgencia.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);  
	 jScrollLookupAgencia.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	 telaLookupAgencia.add(jScrollLookupAgencia);
//--------------------------------------------------------------------------------------------------------------
	JLabel lblrazao = new JLabel("Descrição Produto");
	lblrazao.setBounds(20,250,  190, 20);
	lblrazao.setVisible(true);
	lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
	lblrazao.setForeground(new Color(26,32,183));
	telaLookupAgencia.add(lblrazao);
	JFormRazaoLookupAgencia.setBounds(20,270,200,20);
	JFormRazaoLookupAgencia.setDocument(Validacao.getDocumento(TipoTexto.UPPER, 40, 0));
	JFormRazaoLookupAgencia.setVisible(true);
	telaLookupAgencia.add( JFormRazaoLookupAgencia);
	//------------------------------------------------------------------------------
	JButton ButtonAtualizar = new JButton("Atualizar");
	ButtonAtualizar.setVisible(true);
	ButtonAtualizar.setBounds(290,270,130,20);
	ButtonAtualizar.setForeground(new Color(200, 133, 50));
	ButtonAtualizar.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			// The trimmed text becomes the filter. Clearing the field and pressing Atualizar lists
			// all products again.
			RazaoLookupAgencia = JFormRazaoLookupAgencia.getText().trim();
		    MontagridPesquisaLookupAgencia();
          }
	});
	telaLookupAgencia.add( ButtonAtualizar);
	//------------------------------------------------------------------------------------------
	JButton ButtonExporta = new JButton("Exportar Item");
	ButtonExporta.setVisible(true);
	ButtonExporta.setBounds(150, 340, 140, 20);
	ButtonExporta.setForeground(new Color(200, 133, 50));
	ButtonExporta.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			//--------------------------------------------------
			int ver_linha = 0;
			ver_linha = jTableLookupAgencia .getSelectedRow();
			if (ver_linha < 0) {
				JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}
			//-----------------------------------------------------
			String retorna = "";
			Object obj = null;
			// Only the code in column 0 is taken; the description comes back from the database
			// through Scemat.
			obj = jTableLookupAgencia.getValueAt(jTableLookupAgencia.getSelectedRow(),0);
			retorna = obj.toString().trim();
			Scemat.setcod_produto(retorna);
			// --------------------------------------------------------------
			Scemat.BuscarScemat(0); // procura no banco de dados
			// Fills the origin fields from whatever Scemat now holds and locks the origin code so
			// the chosen product stays fixed.
			buscar();
			DesativaFormScemat();
			JFrameLookupAgencia.dispose();
		}});
	telaLookupAgencia.add( ButtonExporta);
//-----------------------------------------------------------------------------------------
	JFrameLookupAgencia.setSize(550, 400);
	JFrameLookupAgencia.setTitle("Cadastro de Produtos");				
	JFrameLookupAgencia.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE); 
	JFrameLookupAgencia.setResizable(false);
	JFrameLookupAgencia.add(telaLookupAgencia);
	JFrameLookupAgencia.setVisible(true);
	//--------------------------------------------------------------------------------------------
   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
   Dimension windowSize = JFrameLookupAgencia .getSize();
   // Centers the window: on a 1366x768 screen, x = (1366 - 550) / 2 = 408 and y = (768 - 400) / 2
   // = 184.
   int x = (int)((screenSize.getWidth()  - windowSize.getWidth())  / 2.0D);
   int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0D);
   JFrameLookupAgencia .setLocation(x, y);
   
	// The helper below is not a WindowAdapter override and has an empty body, so closing only
	// hides the frame.
	JFrameLookupAgencia.addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) { 
			windowClosed();
		};
	   protected void windowClosed() {
	   
        }
		});
	// Initial fill, run after the window is visible and uses RazaoLookupAgencia as it stands.
	MontagridPesquisaLookupAgencia();
}
/**
 * Reloads the origin grid from scemat, ordered by description. It clears the model, builds the
 * query with an optional LIKE filter and adds one code/description row per result.
 */
public void  MontagridPesquisaLookupAgencia(){
	TableModelLookupAgencia.setRowCount(0);
	//---------------------------------------------
    Connection con = Conexao.obterConexao();
    //---------------------------------------------
	String q = ""; 
    //---------------------------------------------------------------
	 q += " select cod_produto, desc_01 ";
     q += " from scemat ";
	 // The WHERE clause and the parameter binding below test the same condition, so the
	 // placeholder count always matches. With filter PARAF the bound value is %PARAF%, which
	 // matches any description containing PARAF.
	 if ( ! RazaoLookupAgencia.equals("")) {
		q += " where desc_01 like ? ";
	 }		  
      q += " order by desc_01 ; ";
	 try {	
			PreparedStatement st = con.prepareStatement( q );
			if ( ! RazaoLookupAgencia.equals("")) {
				st.setString(1, "%" + RazaoLookupAgencia + "%");
			}
	        ResultSet rs = st.executeQuery();
	        while ( rs.next() ) {
	        	 Vector linhagrid1 = new  Vector();
	        	 // A SQL NULL in either column makes trim throw; the generic catch below turns
	        	 // that into the Erro 18 dialog and stops the fill at that row.
	        	 linhagrid1.addElement( rs.getString(1).trim() );
	        	 linhagrid1.addElement( rs.getString(2).trim() );
	        	 TableModelLookupAgencia.addRow(linhagrid1);
              }
	          TableModelLookupAgencia.fireTableDataChanged();
	          st.close();
	          con.close();
	          rs.close();
          } catch ( SQLException e17 ) {
    	JOptionPane.showMessageDialog(null,"Scemat - Erro 17 ! \n" + e17.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
          } catch ( Exception e18 ) {
    	JOptionPane.showMessageDialog(null,"Scemat - Erro 18 ! \n" + e18.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
          }
	}
//-----------------------------------------------------------------//
//--Tela 20911--JFin20911--Unificação Produtos Almoxarifado---------//
public void criarTela20911() {
		// Builds and shows the main unification window: the toolbar, the origin and destination
		// fields with their lookup buttons, and the unification button. It then clears the form
		// and unlocks it.
		f.setSize(610, 280);
		f.setTitle("JFin20911 - Unificação Produtos Almoxarifado");				
		f.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);  
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the frame: on a 1920x1080 screen, x = (1920 - 610) / 2 = 655 and y = (1080 -
		// 280) / 2 = 400.
		int x = (int)((screenSize.getWidth()  - windowSize.getWidth())  / 2.0D);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0D);
		f.setLocation(x, y);
		// Every component below goes on this local panel, which shadows the field pl.
		JPanel pl = new JPanel();
		pl.setLayout(null);
		// Icons load from the classpath under /imagem, so each named file must be present there
		// when the window is built.
		jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		jButton1.setToolTipText	 (" Ir para o primeiro registro (F3) ");                                                                                       
		jButton2.setToolTipText	 (" Ir para o registro anterior (F7) "); 
		jButton3.setToolTipText	 (" Ir para o próximo registro (F8) "); 
		jButton4.setToolTipText	 (" Ir para o último registro (F9) "); 
		jButton8.setToolTipText	 (" Salvar (F2) "); 
		jButton9.setToolTipText	 (" Excluir (F6) "); 
		jButton12.setToolTipText (" Limpar Tudo (F5) "); 

		// Every toolbar button reports to actionPerformed, which matches the source. The F-keys
		// named in the tooltips go through keyPressed instead, and only while a code field has
		// focus.
		jButton1.addActionListener( this );
		jButton2.addActionListener( this );
		jButton3.addActionListener( this );
		jButton4.addActionListener( this );
		jButton8.addActionListener( this );
		jButton9.addActionListener( this );
		jButton12.addActionListener( this );
	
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
		//-------------------------------------------------------------
		JLabel lblcod_produto = new JLabel("Código");
		lblcod_produto.setBounds(20,50,90,20);
		pl.add(lblcod_produto);
		Formcod_produto.setBounds(20,70, 80, 20);
		pl.add(Formcod_produto);
		lblcod_produto.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_produto.setForeground(new Color(26,32,183));
		Formcod_produto.setDocument(Validacao.getDocumento(TipoTexto.NONE,18, 0));
		Formcod_produto.setVisible(true);
		Formcod_produto.addMouseListener(this);
		Formcod_produto.addKeyListener(this);
		// keyPressed reads this name to decide that F-key navigation fills the origin fields.
		Formcod_produto.setName("codigomaterial");

		Formcod_produto.addFocusListener(new FocusAdapter() {
	 	   public void focusGained( FocusEvent e) {
		   } } );
		// Leaving a non-empty origin code looks it up. The origin fields are filled and the code
		// locked only when getRetornoBancoScemat returns 1; otherwise the typed text is left as it
		// is.
		Formcod_produto.addFocusListener( new FocusAdapter() {
		   public void focusLost( FocusEvent e) {
			String Formnulo = Formcod_produto.getText();
			if (Formnulo.length()!=0) {
			
			// 	Preenche o objeto produto com os valores do formulario
			Scemat.setcod_produto( Formcod_produto.getText());
					// procura no banco de dados
			Scemat.BuscarScemat(0);
			int i =Scemat.getRetornoBancoScemat();
			if ( i == 1 ) {
				buscar();
				DesativaFormScemat();
			}	
			}
		   } } );

		// Placed directly right of the origin code field; actionPerformed opens the origin lookup
		// window from it.
		jButtonLookupCadastro.setBounds(100, 70, 20, 20);
		jButtonLookupCadastro.setVisible(true);
		jButtonLookupCadastro.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupCadastro.addActionListener(this);
		jButtonLookupCadastro.setEnabled(true);
		jButtonLookupCadastro.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupCadastro);


		JLabel lbldesc_01 = new JLabel("Descrição Produto Origem");
		lbldesc_01.setBounds(140,50,190,20);
		pl.add(lbldesc_01);
		Formdesc_01.setBounds(140,70,380,20);
		pl.add(Formdesc_01);
		lbldesc_01.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldesc_01.setForeground(new Color(26,32,183));
		Formdesc_01.setDocument(Validacao.getDocumento(TipoTexto.NONE, 52, 0));
		Formdesc_01.setVisible(true);
		Formdesc_01.addMouseListener(this);
		
		JLabel lblFormscetipocodigo = new JLabel("Código Produto ");
		lblFormscetipocodigo.setBounds(20,100,90,20);
		pl.add(lblFormscetipocodigo);
		Formscetipocodigo.setBounds(20,120, 80, 20);
		pl.add(Formscetipocodigo);
		lblFormscetipocodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblFormscetipocodigo.setForeground(new Color(26,32,183));
		Formscetipocodigo.setDocument(Validacao.getDocumento(TipoTexto.NONE, 4, 1));
		Formscetipocodigo.addKeyListener(this);
		Formscetipocodigo.setVisible(true);
		Formscetipocodigo.addMouseListener(this);
		// keyPressed reads this name to send F-key navigation to the destination fields.
		Formscetipocodigo.setName("codigocontabil");
		
		Formscetipocodigo.addFocusListener(new FocusAdapter() {
	 	   public void focusGained( FocusEvent e) {
		   } } );
		// Same lookup as the origin field, but keyed from this field through
		// CampointeiroChaveScetipo and copied into the destination fields; the destination code is
		// not locked afterwards.
		Formscetipocodigo.addFocusListener( new FocusAdapter() {
		   public void focusLost( FocusEvent e) {
	    String Formnulo = Formscetipocodigo.getText();
		if (Formnulo.length()!=0) {
		
	 //	Preenche o objeto produto com os valores do formulario
			CampointeiroChaveScetipo();
		// procura no banco de dados
			Scemat.BuscarScemat(0);
		int i =Scemat.getRetornoBancoScemat();
		if ( i == 1 ) {
			buscarScetipoarquivo();
		}
	}
		   } } );	
		lookup1.setBounds(100, 120, 20, 19);
		lookup1.setVisible(true);
		lookup1.setToolTipText("Clique aqui para buscar um registro");
		lookup1.addActionListener(this);
		lookup1.setEnabled(true);
		lookup1.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(lookup1);

		JLabel lbltipo = new JLabel("Descrição Produto Destino");
		lbltipo.setBounds(140,100,190,20);
		pl.add(lbltipo);
		lbltipo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltipo.setForeground(new Color(26,32,183));
		Formtipo.setDocument( Validacao.getDocumento(TipoTexto.NONE, 50, 0) );
		Formtipo.setBounds(140,120,320,20);
		Formtipo.setVisible(true);
		Formtipo.addMouseListener(this);
		pl.add(Formtipo);
		//--------------------------------------------------------------------------
        jButtonEmpresasBalancete.setBounds(170, 160, 250, 20);
        jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");
        jButtonEmpresasBalancete.setVisible(true);
        jButtonEmpresasBalancete.addActionListener(this);  
        jButtonEmpresasBalancete.setForeground( new Color(200, 133, 50)  );   
		pl.add(jButtonEmpresasBalancete);
	//------------------------------------------------------------------------------
		f.add(pl);
		f.setVisible(true);
		//--------------------
		LimparImagem();
		HabilitaFormScemat();
	}
	//-----------------------------------------------------------------//
	void buscar(){
    // Copies the code and description held by Scemat into the origin fields.
    Formcod_produto.setText(Scemat.getcod_produto());
	Formdesc_01.setText(Scemat.getdesc_01());
	}

	/**
	 * Copies the code and description held by Scemat into the destination fields, so it must
	 * follow a query keyed from the destination code.
	 */
	void buscarScetipoarquivo(){
		Formtipo.setText(Scemat.getdesc_01());
		Formscetipocodigo.setText(Scemat.getcod_produto());
	}

	/**
	 * Empties all four fields without touching their editable state. InicializacaoRelatorio calls
	 * it alone, so a locked origin code stays locked there.
	 */
	void LimparImagem(){
	Formcod_produto.setText("");
	Formtipo.setText("");
	Formdesc_01.setText("");
	Formscetipocodigo.setText("");
	}
	
	/**
	 * Unlocks the origin code and description so a new origin product can be typed.
	 */
	void HabilitaFormScemat(){
		Formcod_produto.setEditable(true);
		Formdesc_01.setEditable(true);
	}

	/**
	 * Locks the origin code so the shown record is not retyped over; the description field stays
	 * editable.
	 */
	void DesativaFormScemat(){
		Formcod_produto.setEditable(false);
		Formdesc_01.setEditable(true);
	}
	
	/**
	 * Returns whatever Scemat.verificacod_produto(0) gives; both return paths yield that same
	 * value.
	 */
	public int ValidarDD(){
     int retornoValidacao = 0;
 	//----------------------------------------------
 	 	
 	 		retornoValidacao = 0;
 	 		retornoValidacao =  Scemat.verificacod_produto(0);
 	 		if (retornoValidacao == 1) {
 	 		  return (retornoValidacao);
 	 		}
 	 	    return (retornoValidacao);
 	 }	
	//----------------------------------------------//
	void CampointeiroChave(){
	 // Loads Scemat's key from the origin code field.
	 Scemat.setcod_produto(Formcod_produto.getText());
	}
	/**
	 * Loads Scemat's key from the destination code field, before the destination lookups and the
	 * F7 and F8 navigation.
	 */
	void CampointeiroChaveScetipo(){
		 Scemat.setcod_produto(Formscetipocodigo.getText());
	}

/**
 * Checks that both codes are present and different, then runs four updates that move references
 * from the origin code to the destination code. On success it reports and clears the form.
 */
void InicializacaoRelatorio() {
	 String produto_origem     = Formcod_produto.getText().trim();
	 String produto_destino  = Formscetipocodigo.getText().trim();
    //------Valida Produto Destino---------------------------------
	 if (produto_destino.length() == 0) {
	     JOptionPane.showMessageDialog(null,"Selectione Produto Destino","Operador",JOptionPane.ERROR_MESSAGE);
	     return;
	 }
     //------Valida Produto Origem---------------------------------
	 if (produto_origem.length() == 0) {
	     JOptionPane.showMessageDialog(null,"Selectione Produto Origem","Operador",JOptionPane.ERROR_MESSAGE);
	     return;
	 }
	 //-----Produtos iguais não permitem execução---------------------------------//	
	if (produto_origem.equals(produto_destino)) {
	   JOptionPane.showMessageDialog(null,"Produtos não podem ser iguais ","Operador",JOptionPane.ERROR_MESSAGE);
	   return;
	}
	// -----------------------------------------------------//	
    Connection con = Conexao.obterConexao();
    //---------------------------------------------
	String[] q = {
	 " update scemov   set cod_produto    = ? where  cod_produto = ? ",
	 " update scepedid set cod_produto    = ? where  cod_produto = ? ",
	 " update conta443 set cod_produto    = ? where  cod_produto = ? ",
	 " update scecompe set codigo_produto = ? where codigo_produto = ? "
	};
	 // Each statement rewrites one table from origin to destination. With origin 123 and
	 // destination 456, scemov, scepedid and conta443 rows with cod_produto 123 become 456, and
	 // scecompe rows with codigo_produto 123 become 456. The scemat row of the origin product is
	 // not touched.
	 try {
			for (String comando : q) {
				PreparedStatement st = con.prepareStatement(comando);
				st.setString(1, produto_destino);
				st.setString(2, produto_origem);
				// The row count is ignored, so a table with no matching rows passes without
				// notice. A failure stops the loop after the earlier statements have already run.
				st.executeUpdate();
				st.close();
			}
			con.close();
		} catch ( SQLException e1 ) {
	JOptionPane.showMessageDialog(null,"Scemat - erro 12, falha na conexão ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		} catch ( Exception e2 ) {
	JOptionPane.showMessageDialog(null,"Scemat - erro 22, falha na conexão ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}

	
	
	//--------------------------------------------------------------
	 
	JOptionPane.showMessageDialog(null,"Movimento Executado", "Operador",JOptionPane.ERROR_MESSAGE);
	// Reached only when all four updates succeeded; clearing makes the user pick both products
	// again.
	LimparImagem();
}
	//----------------------------------------------//
	//----------------------------------------------//

	public void keyTyped(KeyEvent e) {  }
	 /**
	  * F3, F5, F6, F7, F8, F9 and Enter match the toolbar tooltips.
	  */
	 public void keyPressed(KeyEvent e) { 
	 // Key listeners are registered only on the two code fields, so in the navigation branches the
	 // source name is codigomaterial or codigocontabil.
	 int tecla = e.getKeyCode();
	 	if (tecla == KeyEvent.VK_F5) { // Limpar
	 			LimparImagem();
	 			HabilitaFormScemat();
	 	}
	 // Deletion is always refused from this screen, the same as with the toolbar delete button.
	 if (tecla == KeyEvent.VK_F6) { // Excluir	
		JOptionPane.showMessageDialog(null,"Exclusão Inválida", "Operador",JOptionPane.ERROR_MESSAGE);
		return;
	 }
	 	
	 // F7 loads the record before the key in the focused code field. In the origin branch the code
	 // is then locked.
	 if (tecla == KeyEvent.VK_F7) { // Anterior
		 Component c = (Component)e.getSource();
		 String nomeobjecto = c.getName();
		 if (nomeobjecto.equals("codigocontabil")) {
			// preencher o objeto produto - chave
			 CampointeiroChaveScetipo(); 
			Scemat.BuscarMenorScemat(0);
			buscarScetipoarquivo();
			return;
		 }
		 if (nomeobjecto.equals("codigomaterial")) {
			// preencher o objeto produto - chave
			Scemat.setcod_produto(Formcod_produto.getText());
			Scemat.BuscarMenorScemat(0);
			buscar();
		 	//desativa os campos para mostrar as informacoes
			DesativaFormScemat();	
		 }
		 	
	 }
	 if (tecla == KeyEvent.VK_F8) { // proximo
		 Component c = (Component)e.getSource();
		 String nomeobjecto = c.getName();
		if (nomeobjecto.equals("codigocontabil")) {
			 // preencher o objeto produto - chave
			 	CampointeiroChaveScetipo(); 
				Scemat.BuscarMaiorScemat(0);
				buscarScetipoarquivo();
				return;
		 	}
			if (nomeobjecto.equals("codigomaterial")) {
			 // preencher o objeto produto - chave
				Scemat.setcod_produto(Formcod_produto.getText());
				Scemat.BuscarMaiorScemat(0);
				buscar();
				//desativa os campos para mostrar as informacoes
				DesativaFormScemat();
				return;
		 	}
	 	
	}
	if (tecla == KeyEvent.VK_F9) { // Ultimo
		Component c = (Component)e.getSource();
		String nomeobjecto = c.getName();
		// On the destination field, F9 and F3 jump to the last or first record without setting a
		// key first.
		if (nomeobjecto.equals("codigocontabil")) {
				Scemat.FimarquivoScemat(0);
				buscarScetipoarquivo();
				return;
	 	}
		if (nomeobjecto.equals("codigomaterial")) {
			Scemat.FimarquivoScemat(0);
			buscar();
		 	//desativa os campos para mostrar as informacoes
			DesativaFormScemat();
			return;
	 	}
	}
	if (tecla == KeyEvent.VK_F3) { // primeiro
		Component c = (Component)e.getSource();
		String nomeobjecto = c.getName();
		if (nomeobjecto.equals("codigocontabil")) {
			Scemat.InicioarquivoScemat(0);
			buscarScetipoarquivo();
			return;
	 	}
		if (nomeobjecto.equals("codigomaterial")) {
			// preencher o objeto produto - chave
			Scemat.setcod_produto(Formcod_produto.getText());
			Scemat.InicioarquivoScemat(0);
			buscar();
		 	//desativa os campos para mostrar as informacoes
			DesativaFormScemat();
			return;
	 	}
	}
	 // Enter always looks up the origin code, even when pressed in the destination field, and
	 // fills the origin fields only when getRetornoBancoScemat returns 1.
	 if (tecla == KeyEvent.VK_ENTER) {// enter 
	 	// Passa os campos do formulario para o objeto
	 	// preencher o objeto produto - chave
		 	Scemat.setcod_produto(Formcod_produto.getText());
		 	// procura no banco de dados
			Scemat.BuscarScemat(0);
			int i =Scemat.getRetornoBancoScemat();
			if ( i == 1 ) {
				buscar();
				DesativaFormScemat();
			}
		}
	 	}
			 
	 /**
	  * Dispatches by comparing the event source with each button. Every check is evaluated for
	  * each event, but only the matching button's branch runs.
	  */
	 public void actionPerformed(ActionEvent e) {
		 Object o = e.getSource();
		 if ( o ==  jButtonEmpresasBalancete ) {
				//-------------------------------------------------------------------
				Object[] options = { "Sim", "Não" };
				int fecha = 0;
				// Sim is option 0; closing the dialog returns -1 and falls into the cancel
				// message.
				fecha = JOptionPane.showOptionDialog(null, "Confirma Unificação ?", "Operador",
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
						options[0]);
				if (fecha == 0) {
					InicializacaoRelatorio();
				} else {
					JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador",JOptionPane.ERROR_MESSAGE);
				}
				//-------------------------------------------------------------------
			}
			
		 if (o == lookup1) { // busca produto destino
			   lookup1.setEnabled(false);
			   // criarTela1 creates a new TableModel1, so the rows below go into the window just
			   // opened.
			   criarTela1();
			   try {
				   Connection con = Conexao.obterConexao();
				   // Lists every product ordered by description, without trimming; the export
				   // button trims the values it copies.
				   ResultSet rs = con.createStatement().executeQuery(" select cod_produto, desc_01 from scemat order by desc_01 ");
				   while (rs.next()) {
					   TableModel1.addRow(new Object[] { rs.getString(1), rs.getString(2) });
				   }
				   con.close();
			   } catch (SQLException e19) {
				   JOptionPane.showMessageDialog(null,"Scemat - Erro 19 ! \n" + e19.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			   }
			}
		 if (o == jButtonLookupCadastro) {
			   // The lookup frame is not modal, so criarTelaLookupAgencia returns once the window
			   // is shown and its grid loaded. The button is disabled only during that span.
			   jButtonLookupCadastro.setEnabled(false);
	     	   criarTelaLookupAgencia();
			   jButtonLookupCadastro.setEnabled(true);
			} 
	 	 if ( o == jButton9 ) {  // Excluir
			 	 JOptionPane.showMessageDialog(null,"Exclusão Inválida", "Operador",JOptionPane.ERROR_MESSAGE);
				 return;
		 	 }
		if  ( o == jButton12 ) { // Limpar Tudo
			 			LimparImagem();
			 			HabilitaFormScemat();
		 	}
		// Toolbar navigation always works on the origin code and origin fields, unlike the F-keys,
		// which follow the focused field.
		if  ( o == jButton2 ) {  // busca registro anterior
				 		// preencher o objeto produto - chave
				 		Scemat.setcod_produto(Formcod_produto.getText());
				 		// procura no banco de dados
				 		Scemat.BuscarMenorScemat(0);
				 		buscar();
				 		//desativa os campos para mostrar as informacoes
						DesativaFormScemat();
				 	
			 	}
			 	
			if ( o == jButton3 ) {  // proximo registro
			 	// preencher o objeto produto - chave
			 	Scemat.setcod_produto(Formcod_produto.getText());
				// procura no banco de dados
			 	Scemat.BuscarMaiorScemat(0);
			 	buscar();
			 	//desativa os campos para mostrar as informacoes
				DesativaFormScemat();
			}
			if ( o == jButton4 ) {  // ultimo registro
			 			// preencher o objeto produto - chave
						Scemat.setcod_produto(Formcod_produto.getText());
						// procura no banco de dados
						Scemat.FimarquivoScemat(0);
				
						buscar();
					 	//desativa os campos para mostrar as informacoes
						DesativaFormScemat();
				}
			if ( o == jButton1 ) {  // primeiro registro
					// preencher o objeto produto - chave
					Scemat.setcod_produto(Formcod_produto.getText());
					// procura no banco de dados
					Scemat.InicioarquivoScemat(0);
				
					buscar();
				 	//desativa os campos para mostrar as informacoes
					DesativaFormScemat();
		 	}
	}
	public void keyReleased(KeyEvent e) { }
	//----------------------------------------------// 
	// BOTAO DIREITO DO MOUSE ABRE O MENU DO CAMPO DE TEXTO
	public void mouseClicked(MouseEvent e) {
		e.getButton();
		e.getButton();
		// Mouse listeners are added only to the four text fields, so the cast to JTextComponent
		// holds for every event that reaches here.
		if( e.getButton() == MouseEvent.BUTTON3)  {
		JTextComponent vai = (JTextComponent) e.getComponent();
		new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}
	/**
	 * Empty; no component on this screen registers this object as an item listener.
	 */
	public void itemStateChanged(ItemEvent e) {}
	public void mouseEntered(MouseEvent arg0) {  }
	public void mouseExited(MouseEvent e) {  }
	public void mousePressed(MouseEvent e) {  }
	public void mouseReleased(MouseEvent e) {  }
}//--Fim da classe----------
