/*
 * A Swing window where a supplier's price for each product of one purchase requisition is entered,
 * saved and deleted. criarTela36390 receives the company, requisition number, supplier code and
 * name, and stores them in static fields that every later lookup and save reads. A product is
 * chosen by typing its code (on focus loss or Enter), by the navigation keys and buttons, or from
 * a lookup window filled by a SQL join. Each choice runs the same chain: Scemat, then Scecompe for
 * this requisition, then any existing Sceprod2 price row. Typing a total derives the unit value,
 * and closing the window refreshes JFin64000 for the same requisition.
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
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * The class is its own listener: toolbar clicks go to actionPerformed, function keys on registered
 * fields go to keyPressed, and right clicks go to mouseClicked.
 */
public class JFin36390   implements  ActionListener,  KeyListener,MouseListener  {


 /**
  * Record buffers shared by every handler below: a lookup writes key values into one of them, runs
  * its search, and the form then reads the loaded values back from the same object.
  */
 Validacao         validacao          = new Validacao();
 Scecompe          Scecompe           = new Scecompe();
 Scecompr          Scecompr           = new Scecompr();
 Scemat            Scemat             = new Scemat();
 Sceprod2          Sceprod2           = new Sceprod2();


 JFrame f                 = new JFrame();
 JPanel pl                = new JPanel();
 /**
  * These components are static, so every instance of this class shares them and the values typed
  * into them.
  */
 static JTextField Formcod_empresa        = new JTextField("");
 static JTextField Formtipo               = new JTextField("");
 static JTextField Formos_numero          = new JTextField("");
 /**
  * Quantity copied from the matched Scecompe row by buscar; setvalorLiquidoNota uses it as the
  * divisor.
  */
 static JTextFieldMoedaReal Formquantidade = new JTextFieldMoedaReal();
 /**
  * Unit value; setvalorLiquidoNota writes it already rounded to 4 decimal places, and
  * HabilitaFormScecompe keeps it read-only.
  */
 static JTextFieldMoedaRealUnitario FormValorUnitario = new JTextFieldMoedaRealUnitario(4);                          
 /**
  * Total typed by the user; its focusLost handler recomputes the unit value from it.
  */
 static JTextFieldMoedaRealUnitario FormTotalBalanco = new JTextFieldMoedaRealUnitario(2);           
 static JTextField Formcod_produto        = new JTextField("");
 static JTextField Formdescricaoproduto   = new JTextField("");
 static DateField Formdt_estoque          = new DateField();                 
 static JTextField FormstatusScecompe     = new JTextField("");

 static JTextField Formcodigo             = new JTextField("");
 static JTextField Formrazao              = new JTextField("");
  
 private JToolBar  jToolBar1         = new JToolBar();
 private JButton   jButton1          = new JButton();
 private JButton   jButton2          = new JButton();
 private JButton   jButton3          = new JButton();
 private JButton   jButton4          = new JButton();
 private JButton   jButton8          = new JButton();
 private JButton   jButton9          = new JButton();
 
 private JButton   jButton12         = new JButton();
 private int       autoincrement     = 0;
 private JButton   jButtonLookupCadastro = new JButton();
  
 /**
  * Lookup-window components, created again on every call to criarTelaLookupAgencia and replacing
  * the previous references.
  */
 private JTable         jTableLookupAgencia        =  null;
 private JScrollPane    jScrollLookupAgencia       =  null;

 private Vector         linhasLookupAgencia        =  null;
 private Vector         colunasLookupAgencia       =  null;
 private DefaultTableModel      TableModelLookupAgencia    = null;
 

 private JFrame  JFrameLookupAgencia         = null;
 private JTextField JFormRazaoLookupAgencia   = new JTextField("");

 private String  RazaoLookupAgencia           = "";  
  
 /**
  * Opens a separate window listing the products of requisition os_geral; "Exportar Item" loads the
  * selected product into the main form the same way typing its code does, without the Scecompe and
  * Sceprod2 checks.
  */
 public void criarTelaLookupAgencia()
  {
   
  
  
  
    JFrameLookupAgencia = new JFrame();
    JPanel telaLookupAgencia = new JPanel(); 
    // A null layout means every component below is positioned by its explicit setBounds values.
    telaLookupAgencia.setLayout(null);
    telaLookupAgencia.setVisible(true);
   
   linhasLookupAgencia = new Vector();
   colunasLookupAgencia = new Vector();
   colunasLookupAgencia.add("Produto");
   colunasLookupAgencia.add("Descrição");
   
   // The model starts empty and is filled by MontagridPesquisaLookupAgencia, which is called once
   // at the end of this method and again by the Atualizar button.
   TableModelLookupAgencia = new DefaultTableModel(linhasLookupAgencia,colunasLookupAgencia);    
    jTableLookupAgencia = new JTable(TableModelLookupAgencia);
  
 jTableLookupAgencia.setVisible(true);
 jTableLookupAgencia.getTableHeader().setReorderingAllowed(false);
 jTableLookupAgencia.getTableHeader().setResizingAllowed(true);
 jTableLookupAgencia.getTableHeader().setBackground(Color.LIGHT_GRAY);
 jTableLookupAgencia.setForeground(Color.black);
 jTableLookupAgencia.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION); 
 jTableLookupAgencia.setSelectionBackground(Color.green); 
 jTableLookupAgencia.setGridColor(Color.lightGray); 
 jTableLookupAgencia.setShowHorizontalLines(true);
 jTableLookupAgencia.setShowVerticalLines(true); 
 jTableLookupAgencia.setEnabled(true);
 jTableLookupAgencia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
 // With a row sorter, getSelectedRow and getValueAt both work in view order, so reading column 0
 // of the selected row still returns the product the user clicked after sorting.
 jTableLookupAgencia.setAutoCreateRowSorter(true);
 jTableLookupAgencia.setFont(new Font("Dialog", Font.PLAIN, 11)); 
 
 jTableLookupAgencia.getColumnModel().getColumn(0).setPreferredWidth(80);
 jTableLookupAgencia.getColumnModel().getColumn(1).setPreferredWidth(400);

 jTableLookupAgencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
 jTableLookupAgencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
                        
 jScrollLookupAgencia = new JScrollPane(jTableLookupAgencia);

 jScrollLookupAgencia.setVisible(true);
 jScrollLookupAgencia.setBounds(20,20,500,220);
 jScrollLookupAgencia.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS); 
 jScrollLookupAgencia.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);       
                        
 telaLookupAgencia.add(jScrollLookupAgencia);            
 
     
 JLabel lblrazao = new JLabel("Descrição Produto");                       
 lblrazao.setBounds(20,250,190,20); 
 lblrazao.setVisible(true);
 lblrazao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));       
 lblrazao.setForeground(new java.awt.Color(26,32,183));
 telaLookupAgencia.add(lblrazao);

 JFormRazaoLookupAgencia.setBounds(20,270,200,20); 
 JFormRazaoLookupAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));                                  
 JFormRazaoLookupAgencia.setVisible(true);
 telaLookupAgencia.add(JFormRazaoLookupAgencia);

    
  JButton   ButtonAtualizar  = new JButton("Atualizar");  
  ButtonAtualizar.setVisible(true);                       
  ButtonAtualizar.setBounds(290,270,130,20);                           
  ButtonAtualizar.setForeground(new Color(200,133,50));	                      
  ButtonAtualizar.addActionListener(new ActionListener()                             
  {                                                                                  
   public void actionPerformed(ActionEvent e)                                        
   { 
  // The filter text is stored before the grid is rebuilt.
  RazaoLookupAgencia = JFormRazaoLookupAgencia.getText().trim();
  
  
  MontagridPesquisaLookupAgencia();  
  
  
  
   }                                                                                 
  });                                                                                
  telaLookupAgencia.add(ButtonAtualizar); 
  
   
  JButton   ButtonExporta  = new JButton("Exportar Item");  
  ButtonExporta.setVisible(true);                       
  ButtonExporta.setBounds(150,340,140,20);                           
  ButtonExporta.setForeground(new Color(200,133,50));	                      
  ButtonExporta.addActionListener(new ActionListener()                             
  {                                                                                  
   public void actionPerformed(ActionEvent e)                                        
   { 
 int ver_linha = 0;   
 ver_linha       = jTableLookupAgencia.getSelectedRow();
 // getSelectedRow returns -1 when nothing is selected.
 if(ver_linha < 0 )
   {
   JOptionPane.showMessageDialog( null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
   }
 else
  {
   String retorna = "";
   
   Object obj = null;
   // Column 0 holds scecompe.codigo_produto, which is used as the Scemat key.
   obj = jTableLookupAgencia.getValueAt(jTableLookupAgencia.getSelectedRow(), 0);     
   retorna = obj.toString().trim();

   // Order matters: Scemat must be loaded before buscarEstoqueMateriais copies its code and
   // description into the form, and the lookup window is disposed only after the main form has
   // been updated.
   Scemat.setcod_produto(retorna);
   Scemat.BuscarScemat(1);
   buscarEstoqueMateriais();
   DesativaFormScemat();   
   Formcod_produto.requestFocus();
   JFrameLookupAgencia.dispose();  

  }
  
  
  
   }                                                                                 
  });                                                                                
  telaLookupAgencia.add(ButtonExporta); 
        
                                   
  JFrameLookupAgencia.setSize(550,400);
  JFrameLookupAgencia.setTitle("Produtos Compra");
  JFrameLookupAgencia.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
  JFrameLookupAgencia.setResizable(false);   
  JFrameLookupAgencia.add(telaLookupAgencia);
  JFrameLookupAgencia.setVisible(true);
    // Centers the window. Example: on a 1920x1080 screen, a 550x400 frame gets x = (1920-550)/2 =
    // 685 and y = (1080-400)/2 = 340.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = JFrameLookupAgencia.getSize();
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2); 
  JFrameLookupAgencia.setLocation(x, y);  
  JFrameLookupAgencia.addWindowListener(new WindowAdapter() {
   public void windowClosing(WindowEvent e) {
    windowClosed();
   }
 
   protected void windowClosed() {
    
    
   }
  });                              
  // Fills the grid immediately, so the window opens with the requisition's products already
  // listed.
  MontagridPesquisaLookupAgencia();
   
  }   
  	
                      
 /**
  * Rebuilds the lookup grid from a join of scecompe and scemat on the product code, keeping only
  * rows of requisition os_geral and ordering them by product code.
  */
 public void MontagridPesquisaLookupAgencia()
  {
                                  
      // Clearing first means pressing Atualizar again replaces the rows rather than appending a
      // second copy.
      TableModelLookupAgencia.setRowCount(0); 
      

      Connection  con = Conexao.obterConexao();
      String q = "";
      
      q = q+" select scecompe.codigo_produto, scemat.desc_01 ";
      q = q+" from scecompe ";
      q = q+" INNER JOIN scemat ON  scecompe.codigo_produto = scemat.cod_produto";
      // os_geral is an int, so it is concatenated into the quoted literal as plain digits.
      q = q+" where os_numero='"+os_geral+"'";
      q = q+" order by scecompe.codigo_produto ";
                
 try{
  Statement  st = con.createStatement();                                         
  ResultSet  rs = st.executeQuery( q );                                          
                                                                                                    
      while(rs.next()) {                                                             

 Vector linhagrid1 = new Vector();                                                           
       // Each row stores the trimmed product code and description, matching the two column
       // headers.
       linhagrid1.addElement(rs.getString(1).trim());
       linhagrid1.addElement(rs.getString(2).trim());
                       
       TableModelLookupAgencia.addRow(linhagrid1);                                               
        }                                                                              

      TableModelLookupAgencia.fireTableDataChanged();  
      st.close();                                                                    
      con.close();                                                                   
      rs.close();
 }
 catch(SQLException e17){
  // On an error the grid keeps whatever rows were added before the failure, and the message is
  // shown in a dialog.
  JOptionPane.showMessageDialog(null,"Scemat - Erro 17 ! \n"+e17.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 catch ( Exception e18 ){ 
  JOptionPane.showMessageDialog(null,"Scemat - Erro 18 ! \n"+e18.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }   
                                                                 
}
     


/**
 * Runs when the main window closes: it reloads JFin64000 for the same requisition number and then
 * disposes this frame.
 */
public void fechaTela36390()
{
   
 if(f != null)
  {
  // A fresh JFin64000 instance is used only to call LimparImagem; the requisition number is then
  // written into its static field, and its static key and search methods are called.
  JFin64000 jfin64000 = new JFin64000();
  jfin64000.LimparImagem();
  JFin64000.Formos_numero.setText(Integer.toString(os_geral));
  JFin64000.CampointeiroChave();
  JFin64000.buscar();
  f.dispose();
  }
 }
/**
 * Context set by criarTela36390 and read by the lookup query, the product chain, the price buffer
 * and fechaTela36390.
 */
static int os_geral             = 0;    
static int empresa_retorno      = 0; 
static int fornecedor_retorno   = 0; 
static String razao_retorno     = ""; 
/**
 * Builds and shows the main form for one company, requisition and supplier, then loads the
 * requisition header. The product field gets focus.
 */
public void criarTela36390(int empresaorigem, int os_origem, int fornecedor, String Nome_Fornecedor)
 {
empresa_retorno    = empresaorigem;    
os_geral           = os_origem;      
fornecedor_retorno = fornecedor;
razao_retorno      = Nome_Fornecedor;    

f.setSize(570,350);
f.setTitle("JFin36390 - Cotação Fornecedor Compra");  
f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);   
f.setResizable(false);  

 
// Closing the window clears the form and buffers first, then hands the requisition back to
// JFin64000 through fechaTela36390.
f.addWindowListener(new WindowAdapter() 
{
public void windowClosing(WindowEvent e) 
{
windowClosed();
}
protected void windowClosed()
{
LimparImagem();
fechaTela36390();   
}
});  

   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                Dimension windowSize = f.getSize();
                int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
                int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        
// This local panel, not the field with the same name, is the panel placed in the frame.
JPanel pl = new JPanel();
pl.setLayout(null);

jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/primeiro.png"))); // NOI18N        
jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/anterior.png"))); // NOI18N        
jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/proximo.png"))); // NOI18N        
jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/ultimo.png"))); // NOI18N     
jButton8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png"))); // NOI18N         
jButton9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/excluir.png"))); // NOI18N        
jButton12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png"))); // NOI18N        


jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");         
jButton2.setToolTipText(" Ir para o registro anterior (F7) ");         
jButton3.setToolTipText(" Ir para o próximo registro (F8) ");         
jButton4.setToolTipText(" Ir para o último registro (F9 ");         
jButton8.setToolTipText(" Salvar (F2) ");             
jButton9.setToolTipText(" Excluir (F6) ");            
jButton12.setToolTipText(" Limpar Tudo (F5) ");       



// Every toolbar button shares one listener; actionPerformed tells them apart by comparing the
// event source with each button.
jButton1.addActionListener(this);
jButton2.addActionListener(this);
jButton3.addActionListener(this);
jButton4.addActionListener(this);
jButton8.addActionListener(this);
jButton9.addActionListener(this);
jButton12.addActionListener(this);


// Separators split the toolbar into three groups: navigation (first, previous, next, last), clear,
// and save with delete.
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

JLabel lblcod_empresa = new JLabel("Empresa");                                            
lblcod_empresa.setBounds(320,5,90,20);                                                          
// Company and requisition number are placed near the bottom and are made read-only by
// HabilitaFormScecompe, so they only display the context passed in.
Formcod_empresa.setBounds(20,280,60,20);                                                        
pl.add(Formcod_empresa);                                                                         
lblcod_empresa.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));                                     
Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));                                  
Formcod_empresa.addKeyListener(this);                                                           
Formcod_empresa.setVisible(true);                                                               
Formcod_empresa.addMouseListener(this);                                                         
Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);                                       

   
JLabel lblos_numero = new JLabel("Nota Fiscal");                                             
lblos_numero.setBounds(10,110,90,20);                                                           
Formos_numero.setBounds(90,280,60,20);                                                          
pl.add(Formos_numero);                                                                           
lblos_numero.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));                                       
Formos_numero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));           
Formos_numero.setVisible(true);                                                                 
Formos_numero.addMouseListener(this);                                                           
Formos_numero.setHorizontalAlignment(JTextField.RIGHT);

JLabel  lblcodigo = new JLabel("Fornecedor");                                         
lblcodigo.setBounds(20,50,90,20);                                                       
pl.add(lblcodigo);                                                                      
Formcodigo.setBounds(20,70,70,20);                                                      
pl.add(Formcodigo);                                                                     
lblcodigo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));                                 
lblcodigo.setForeground(new java.awt.Color(26,32,183)); 
Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));                    
Formcodigo.setHorizontalAlignment(JTextField.RIGHT);                                    
Formcodigo.addKeyListener(this);                                                        
Formcodigo.setVisible(true);                                                            
Formcodigo.addMouseListener(this);                                                      

JLabel  lblrazao = new JLabel("Razão Social");                    
lblrazao.setBounds(120,50,90,20);                                 
pl.add(lblrazao);                                                
Formrazao.setBounds(120,70,380,20);                               
pl.add(Formrazao);                                               
lblrazao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));            
lblrazao.setForeground(new java.awt.Color(26,32,183)); 
Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));     
Formrazao.setVisible(true);                                      
Formrazao.addMouseListener(this);
Formrazao.addKeyListener(this);                                  

JLabel  lblcod_produto = new JLabel("Produto");                                        
lblcod_produto.setBounds(20,110,90,20);                                                
lblcod_produto.setForeground(new java.awt.Color(26,32,183));                    
pl.add(lblcod_produto);                                                                
Formcod_produto.setBounds(20,130,250,20);                                               
pl.add(Formcod_produto);                                                                
lblcod_produto.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));                            
Formcod_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 18, 0));              
Formcod_produto.setVisible(true);                                                      
Formcod_produto.addMouseListener(this);                                                
Formcod_produto.addKeyListener(this);

// keyPressed checks this name before acting on F3, F7, F8, F9 and Enter, so those keys navigate
// products only while this field has focus.
Formcod_produto.setName("codigoproduto");


Formcod_produto.addFocusListener(
new FocusAdapter() {
 public void focusGained(FocusEvent e)
     {
     }
 }
);

// Leaving a non-empty product field runs the lookup chain: the product must exist in Scemat (flag
// 1), then in Scecompe for this requisition (flag 1); only then is an existing Sceprod2 price for
// this supplier loaded. An empty field does nothing.
Formcod_produto.addFocusListener(
new FocusAdapter() {
 public void focusLost(FocusEvent e)
     {
     String  Formnulo = "";
     Formnulo = Formcod_produto.getText();
     if (Formnulo.length() == 0)
      {}
     else
      {
      Scemat.setcod_produto(Formcod_produto.getText());  
      Scemat.BuscarScemat(1); 
      // A return flag of 1 is treated as a found record; any other value skips the rest of the
      // chain without a message.
      int i =   Scemat.getRetornoBancoScemat();
         if(i == 1)
          {
           buscarEstoqueMateriais();
           DesativaFormScemat(); 
           // The requisition check uses os_geral, not the text of the requisition field.
           Scecompe.setos_numero(os_geral);
           Scecompe.setcodigo_produto(Formcod_produto.getText());  
           Scecompe.BuscarScecompe();
           int ip =   Scecompe.getRetornoBancoScecompe(); 
           if(ip == 1)
            {
             buscar();
             
             
             Sceprod2.setcodigo_produto(Scemat.getcod_produto());
             Sceprod2.setos_numero(os_geral);
             Sceprod2.setfornecedor(fornecedor_retorno);    
             Sceprod2.BuscarSceprod2();
             // When no price row exists yet for this product, requisition and supplier, the price
             // fields stay empty and the user is entering a new price.
             int existe =   Sceprod2.getRetornoBancoSceprod2();
                if(existe == 1)
                 {
                   buscarGeral();
                 }
                
         }    
              
        else
         { 
         // A product that exists in Scemat but is not in this requisition is rejected; the form is
         // cleared and unlocked so another code can be entered.
         JOptionPane.showMessageDialog( null,"Não Existe Produto nessa Requisição","Operador",JOptionPane.ERROR_MESSAGE);
         LimparImagem();
         HabilitaFormScecompe();
         }  
      }
     }
     }
 }
);


jButtonLookupCadastro.setBounds(270,130,20,20);                                         
jButtonLookupCadastro.setVisible(true);                                                 
jButtonLookupCadastro.setToolTipText("Clique aqui para buscar um registro");            
// Clicks on the arrow button reach actionPerformed, which opens the lookup window.
jButtonLookupCadastro.addActionListener(this);                                          
jButtonLookupCadastro.setEnabled(true);                                                 
jButtonLookupCadastro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png")));   
pl.add(jButtonLookupCadastro);                                                            





JLabel  lblfalso_produto = new JLabel("Descriçao");                                    
lblfalso_produto.setBounds(20,160,90,20);                                              
lblfalso_produto.setForeground(new java.awt.Color(26,32,183));                    
pl.add(lblfalso_produto);                                                              
Formdescricaoproduto.setBounds(20,180,350,20);                                         
pl.add(Formdescricaoproduto);                                                          
lblfalso_produto.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));                          
Formdescricaoproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));             
Formdescricaoproduto.setVisible(true);                                                 
Formdescricaoproduto.addMouseListener(this);                                           

 
JLabel  lblquantidade = new JLabel("Quantidade");                           
lblquantidade.setBounds(390,160,90,20);                                     
lblquantidade.setForeground(new java.awt.Color(26,32,183));           
pl.add(lblquantidade);                                                      
Formquantidade.setBounds(390,180,90,20);                                    
pl.add(Formquantidade);                                                     
lblquantidade.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));                 
Formquantidade.setVisible(true);                                           
Formquantidade.addMouseListener(this);                                     


JLabel  lblValortotalbalanco = new JLabel("Valor Total");                               
lblValortotalbalanco.setBounds(20,210,90,20);                                           
pl.add(lblValortotalbalanco);                                                            
FormTotalBalanco.setBounds(20,230,80,20);                                               
pl.add(FormTotalBalanco);                                                                
lblValortotalbalanco.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));                       
lblValortotalbalanco.setForeground(new java.awt.Color(26,32,183));                
FormTotalBalanco.setVisible(true);                                                      
FormTotalBalanco.addMouseListener(this); 

FormTotalBalanco.addFocusListener(
new FocusAdapter() {
 public void focusGained(FocusEvent e)
     {
     }
 }
);

// recalculates the unit value from the total when leaving the field
FormTotalBalanco.addFocusListener(
new FocusAdapter() {
 public void focusLost(FocusEvent e)
     {
      // The unit value is recomputed every time the total field loses focus, even if the total was
      // not changed.
      setvalorLiquidoNota();
     }
 }
);


JLabel  lblValorUnitario = new JLabel("Valor Unitário");      
lblValorUnitario.setBounds(150,210,90,20);                  
pl.add(lblValorUnitario);                                    
FormValorUnitario.setBounds(150,230,80,20);                 
pl.add(FormValorUnitario);                                   
lblValorUnitario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
lblValorUnitario.setForeground(new java.awt.Color(26,32,183));  
FormValorUnitario.setVisible(true);                          
FormValorUnitario.addMouseListener(this);                    


// JFrame.add forwards to the content pane, and adding a component that is already there moves it
// rather than adding a copy, so the panel appears only once.
f.add(pl);
f.getContentPane().add(pl);
f.setVisible(true);

// At this point the requisition field is still empty on the first opening, so the header load
// inside LimparImagem sets the requisition to 0; the reload at the end of this method then runs
// with the real number.
LimparImagem();
HabilitaFormScecompe();
Formcod_empresa.requestFocus();


// os_geral was already set from os_origem above, so str2 is the requisition passed in.
String str1 = Integer.toString(empresaorigem);
String str2 = Integer.toString(os_geral);
String str3 = Integer.toString(fornecedor_retorno);  


os_geral         = os_origem;      
Formcod_empresa.setText(str1);
Formos_numero.setText(str2);  
Formcodigo.setText(str3);  
Formrazao.setText(razao_retorno);  


// Now that the requisition field holds a number, the header is loaded for os_geral, and the
// company field is overwritten with the current unit.
BuscarDadosArquivoScecompr();
Formcod_produto.requestFocus();
}

/**
 * Copies the current Scemat code and description into the form, then locks product entry so the
 * chosen product stays fixed.
 */
void buscarEstoqueMateriais()
 {
Formdescricaoproduto.setText(Scemat.getdesc_01());
Formcod_produto.setText(Scemat.getcod_produto());
DesativaFormScemat();
 }
    
/**
 * Runs on Enter in the product field. It follows the same chain and messages as the field's
 * focusLost handler: Scemat, then Scecompe for this requisition, then any Sceprod2 price row.
 */
void BuscarMaterialConjudado()
    {
  String  Formnulo = "";
  Formnulo = Formcod_produto.getText();
  if (Formnulo.length() == 0)
     {}
   else
     {
      Scemat.setcod_produto(Formcod_produto.getText());  
      Scemat.BuscarScemat(1); 
      int i =   Scemat.getRetornoBancoScemat();
      
      if(i == 1)
          {
           buscarEstoqueMateriais();
           DesativaFormScemat(); 
           Scecompe.setos_numero(os_geral);
           Scecompe.setcodigo_produto(Formcod_produto.getText());  
           Scecompe.BuscarScecompe();
           int ip =   Scecompe.getRetornoBancoScecompe(); 
           if(ip == 1)
            {
             buscar();
             
             
             Sceprod2.setcodigo_produto(Scemat.getcod_produto());
             Sceprod2.setos_numero(os_geral);
             Sceprod2.setfornecedor(fornecedor_retorno);    
             Sceprod2.BuscarSceprod2();
             int existe =   Sceprod2.getRetornoBancoSceprod2();
                if(existe == 1)
                 {
                   buscarGeral();
                 }
                
         }    
                      
       else
        { 
         JOptionPane.showMessageDialog( null,"Não Existe Produto nesta Requisição","Operador",JOptionPane.ERROR_MESSAGE);
         LimparImagem();
         HabilitaFormScecompe();
        }
        
  }  
 } 
}

/**
 * Loads the Scecompr header for os_geral, filtered by the user's unit, and shows that unit in the
 * company field. When the requisition field is empty it only sets the requisition number to 0 and
 * skips the search.
 */
void BuscarDadosArquivoScecompr()
    {
    String  Formnulo = "";


   Formnulo = Formos_numero.getText();
   if (Formnulo.length() == 0)
     { 
      Scecompr.setos_numero(0);
     }
   else
    {  
    Scecompr.setos_numero(os_geral);  
    Scecompr.setcod_empresa(Validacao.getUnidade_empresa());
    Scecompr.setCodigoUnidadePesquisa(Validacao.getUnidade_empresa());  
    Scecompr.BuscarScecompr(1);
    
     String str = Integer.toString(Validacao.getUnidade_empresa());        
     Formcod_empresa.setText(str);
     }       
   

    }

/**
 * Copies the matched Scecompe row (company, requisition, quantity and product code) into the form;
 * the quantity later becomes the divisor of the unit value.
 */
void buscar()
    {
    String  str = "";

    str = Integer.toString(Scecompe.getcod_empresa());
    Formcod_empresa.setText(str);

    str = Integer.toString(Scecompe.getos_numero());
    Formos_numero.setText(str);

    // str is reassigned here and then replaced on the next assignment without being shown.
    str = Integer.toString(Scecompe.getordem_nr());
    Formquantidade.setValorObject(Scecompe.getquantidade());

    Formcod_produto.setText(Scecompe.getcodigo_produto());    
   
    }
    
/**
 * Shows the stored unit and total prices of the Sceprod2 row found for this product, requisition
 * and supplier.
 */
void buscarGeral()
    {
    FormValorUnitario.setValorObject(Sceprod2.getvalor_unitario());
    FormTotalBalanco.setValorObject(Sceprod2.getvalor_total());
    }    
    
    /**
     * Derives the unit value as total divided by quantity and shows it in the read-only unit
     * field. An empty field counts as zero.
     */
    @SuppressWarnings("deprecation")
   public void setvalorLiquidoNota()
    {
    String      Formnulo = "";
    // new BigDecimal(0.0) is zero at scale 0; if no division happens, the rescale below turns it
    // into 0.0000.
    BigDecimal  Quantidade_Balanco = new BigDecimal(0.0);
    BigDecimal  Valor_Unitario_Balanco = new BigDecimal(0.0);
    BigDecimal  Valor_Total_Balanco = new BigDecimal(0.0);
    
    Formnulo = FormTotalBalanco.getText();
    if (Formnulo.length() == 0)
      { 
       Valor_Total_Balanco   = new BigDecimal(0.0);
      }
    else
     {  
      Valor_Total_Balanco    = FormTotalBalanco.getValor();   
     }
  
    Formnulo = Formquantidade.getText();
    if (Formnulo.length() == 0)
      {
       Quantidade_Balanco =  new BigDecimal(0.0);
      }
    else
     {
      Quantidade_Balanco = Formquantidade.getValor();
     }

    // Both operands are rescaled to 5 places so the quotient keeps scale 5 (the dividend's scale)
    // and is truncated there before the final rounding. Example: total 10.00 and quantity 3 give
    // 3.33333, then 3.3333 after the next line. A quantity of zero, or an empty quantity field,
    // skips the division and leaves the unit value at zero. ROUND_UNNECESSARY throws if either
    // value already has more than 5 decimal places.
    if (Quantidade_Balanco.signum() != 0)
     {
    Valor_Unitario_Balanco =    Valor_Total_Balanco.setScale(5,BigDecimal.ROUND_UNNECESSARY).divide(Quantidade_Balanco.setScale(5,BigDecimal.ROUND_UNNECESSARY),BigDecimal.ROUND_DOWN);
     }

    // Half-up rounding to 4 places is applied after the truncation at 5 places. Example: total
    // 10.00 and quantity 6 give 1.66666, which becomes 1.6667.
    Valor_Unitario_Balanco = Valor_Unitario_Balanco.setScale(4,BigDecimal.ROUND_HALF_UP); 
    
    FormValorUnitario.setValorObject(Valor_Unitario_Balanco);

   }   
   
 
/**
 * Resets the product, quantity and price fields and the Scecompe and Scemat buffers, and reloads
 * the requisition header. Company, requisition and supplier fields are left as they are.
 */
void LimparImagem()
    {
    Formquantidade.setText("");
    Formcod_produto.setText("");
    Formdescricaoproduto.setText("");  
    Formdt_estoque.setValue(Validacao.data_hoje_usuario);
    Scecompe.LimpaVariavelScecompe(); 
    Scemat.LimparVariavelScemat();
    Scemat.setProdutosEspecificos("S"); 
    FormTotalBalanco.setText("");
    FormValorUnitario.setText("");   
    Formcod_produto.requestFocus();
    // The header load happens last, so Scecompr reflects the requisition currently in the form
    // after every clear.
    BuscarDadosArquivoScecompr();
    }
   
/**
 * Fills the Sceprod2 buffer from the screen: the key is product, requisition and supplier, and the
 * values are the unit and total prices. Quantity is not part of this record.
 */
void AtualizarTelaBuffer()
    {
    Sceprod2.setcodigo_produto(Scemat.getcod_produto());
    Sceprod2.setos_numero(os_geral);
    Sceprod2.setvalor_unitario(FormValorUnitario.getValor());
    Sceprod2.setvalor_total(FormTotalBalanco.getValor());  
    // The supplier comes from the value passed to criarTela36390, not from the supplier field.
    Sceprod2.setfornecedor(fornecedor_retorno);  
    
    }
   
/**
 * Unlocks entry of a new product, keeps the context fields read-only, and turns the product
 * navigation buttons back on. Used after every clear and after a rejected product.
 */
void HabilitaFormScecompe()
   {  
   // addKeyListener does not check for duplicates, so any existing registration is removed
   // first and the field keeps a single one.
   Formcod_produto.removeKeyListener(this);
   Formcod_produto.addKeyListener(this);   
   Formcod_empresa.setEditable(false);                                    
   Formos_numero.setEditable(false);                                      
   // Quantity becomes editable here but is locked again by DesativaFormScemat as soon as a product
   // is accepted.
   Formquantidade.setEditable(true); 
   Formcod_produto.setEditable(true); 
   Formdescricaoproduto.setEditable(true); 
   Formcodigo.setEditable(false);                                    
   Formrazao.setEditable(false); 
   FormValorUnitario.setEditable(false);   
   jButtonLookupCadastro.setEnabled(true);
   jButton1.setEnabled(true);   
   jButton2.setEnabled(true);   
   jButton3.setEnabled(true);   
   jButton4.setEnabled(true); 
   }
   
/**
 * Locks the product fields and the lookup button but leaves the navigation buttons as they are,
 * unlike DesativaFormScemat.
 */
void DesativaFormScecompe()
   {  
   Formcod_produto.removeKeyListener(this);
   Formquantidade.setEditable(false); 
   Formcod_produto.setEditable(false); 
   Formdescricaoproduto.setEditable(false);   
   jButtonLookupCadastro.setEnabled(false);   
   }
      
/**
 * Locks the form once a product is chosen. Removing the key listener also stops Enter and the
 * F-key shortcuts from acting on the product field until HabilitaFormScecompe adds it back.
 */
void DesativaFormScemat()
   {  
   Formcod_produto.removeKeyListener(this); 
   jButtonLookupCadastro.setEnabled(false); 
   Formquantidade.setEditable(false); 
   Formcod_produto.setEditable(false); 
   Formdescricaoproduto.setEditable(false);
   jButton1.setEnabled(false);   
   jButton2.setEnabled(false);   
   jButton3.setEnabled(false);   
   jButton4.setEnabled(false);   
   }

   /**
    * Runs the Scecompe checks in a fixed order (requisition, quantity, product) and returns 1 at
    * the first one that reports 1; otherwise it returns 0, which allows saving.
    */
   public int ValidarDD()
    {
    int retornoValidacao = 0;
    retornoValidacao = 0;
    // The checks read the Scecompe buffer loaded by the last product lookup, not the Sceprod2
    // price buffer being saved.
    retornoValidacao = Scecompe.verificaos_numero(0);
    if (retornoValidacao == 1)
     { 
     return retornoValidacao;
     } 

    retornoValidacao = 0;
    retornoValidacao = Scecompe.verificaquantidade(0);
    if (retornoValidacao == 1)
     { 
     return retornoValidacao;
     } 


    retornoValidacao = 0;
    retornoValidacao = Scecompe.verificacodigo_produto(0);
    if (retornoValidacao == 1)
     { 
     return retornoValidacao;
     } 


    return retornoValidacao;
    }  
 
  
/**
 * Puts type "90" and the requisition number from the form into the Scecompe buffer; an empty field
 * becomes requisition 0.
 */
void CampointeiroChave()
    {
    String  Formnulo = "";
    Scecompe.settipo("90");
   
  Formnulo = Formos_numero.getText();
   if (Formnulo.length() == 0)
     {
      Scecompe.setos_numero(0);
     }
   else
     {
      int i = Integer.parseInt(Formos_numero.getText());
      Scecompe.setos_numero(i);
     }

    }
    @Override
public void keyTyped(KeyEvent e)
  {
   }
    
  /**
   * Keyboard shortcuts: F2 saves, F5 clears, F6 deletes, F3, F7, F8 and F9 move through products,
   * and Enter looks up the typed product. Navigation and Enter act only when the key comes from
   * the field named "codigoproduto".
   */
  @Override
  public void keyPressed(KeyEvent e)
  {
  int tecla = e.getKeyCode();
  if (tecla == KeyEvent.VK_F2)
     {
    // The buffer is filled before validation and search, so BuscarSceprod2 searches with the
    // product, requisition and supplier currently on screen.
    AtualizarTelaBuffer();
    int Keysave = ValidarDD();
    if (Keysave == 0)
     {
      Sceprod2.BuscarSceprod2();    
      int i =   Sceprod2.getRetornoBancoSceprod2();
      // A flag of 0 (no row with this key) leads to an insert; any other value leads to an update.
      // Either way the user must choose "Sim", which is option index 0.
      if(i == 0)
       {
        Object [] options = {"Sim", "Não"};
        int fecha = 0;
        fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
        if (fecha == 0)
         {
          // The buffer is refilled after the search, so the insert or update uses the on-screen
          // prices whatever the search left in Sceprod2.
          AtualizarTelaBuffer();  
          Sceprod2.IncluirSceprod2();
         }
       }
      else
       {
        Object [] options = {"Sim", "Não"};
        int fecha = 0;
        fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
        if (fecha == 0)
         {
          AtualizarTelaBuffer();  
          Sceprod2.AlterarSceprod2();
         }
       } 
      }
     }
   if (tecla == KeyEvent.VK_F5)
     {
      LimparImagem();  
      HabilitaFormScecompe();  
      
     }     
      
   if (tecla == KeyEvent.VK_F6)
     {
      // Only the product code is refreshed for the delete; requisition and supplier keep the
      // values last written into the buffer.
      Sceprod2.setcodigo_produto(Scemat.getcod_produto());
      Object [] options = {"Sim", "Não"};          
      int fecha = 0;                                
      fecha = JOptionPane.showOptionDialog(null,"Deseja Excluir ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options, options[0]); 
      if (fecha == 0)
           {   
           // The header is reloaded so the deferido flag is current; deletion goes ahead only when
           // it equals "N", and any other value blocks it with a message.
           BuscarDadosArquivoScecompr();       
           String  Deferido = Scecompr.getdeferido();  
           if(Deferido.equals("N"))
            {
             Sceprod2.deleteSceprod2();  
             // After a delete the form is cleared and unlocked for the next product.
             LimparImagem();  
             HabilitaFormScecompe();
            }
           else
            {   
             JOptionPane.showMessageDialog(null, "Movimento já Deferido","Operador",JOptionPane.ERROR_MESSAGE);             
            }            
           }               
       else
           {                                                      
           JOptionPane.showMessageDialog(null, "Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
           } 
      
     } 
   
   if (tecla == KeyEvent.VK_F7)
     {
      // The source's component name decides whether the navigation key applies; return ends
      // handling once a product has been shown.
      Component c = (Component)e.getSource();
      String nomeobjecto = c.getName();   
      if (nomeobjecto.equals("codigoproduto"))
        {
         Scemat.setcod_produto(Formcod_produto.getText());  
         // Starting from the typed code, this loads the neighbouring Scemat record on the lower
         // side and displays it; F8 does the same on the higher side.
         Scemat.BuscarMenorScemat(1); 
         buscarEstoqueMateriais();
         return;
        }   
     }
   
   
   if (tecla == KeyEvent.VK_F8)
     {
      Component c = (Component)e.getSource();
      String nomeobjecto = c.getName();   
      if (nomeobjecto.equals("codigoproduto"))
        {
         Scemat.setcod_produto(Formcod_produto.getText());  
         Scemat.BuscarMaiorScemat(1); 
         buscarEstoqueMateriais();
         return;
        }   
     }
  

   if (tecla == KeyEvent.VK_F9)
     {
      Component c = (Component)e.getSource();
      String nomeobjecto = c.getName();   
      if (nomeobjecto.equals("codigoproduto"))
        {
         // F9 and F3 ignore the typed code and jump to the end or the start of Scemat.
         Scemat.FimarquivoScemat(1); 
         buscarEstoqueMateriais();
         return;
        }   
     }

   if (tecla == KeyEvent.VK_F3)
     {
      Component c = (Component)e.getSource();
      String nomeobjecto = c.getName();   
      if (nomeobjecto.equals("codigoproduto"))
        {
         Scemat.InicioarquivoScemat(1); 
         buscarEstoqueMateriais();
         return;
        }   
     }
   

   if (tecla == KeyEvent.VK_ENTER)
    {
    Component c = (Component)e.getSource();
    String nomeobjecto = c.getName();
  
   if (nomeobjecto.equals("codigoproduto"))
    {
     // Enter runs the same full chain as leaving the field.
     BuscarMaterialConjudado();
     return;
    }
    
   }
   }
    
   /**
    * Toolbar and lookup-button handler; each button repeats the logic of its keyboard shortcut
    * shown in the tooltips.
    */
   public void actionPerformed(ActionEvent e)                                        
  {
   Object o = e.getSource();
   if (o == jButtonLookupCadastro)
    {
     // criarTelaLookupAgencia returns as soon as the lookup window is shown, so the button is
     // disabled only while that window is being built.
     jButtonLookupCadastro.setEnabled(false); 
     criarTelaLookupAgencia();
     jButtonLookupCadastro.setEnabled(true);
    }

    // Delete button: same confirmation and deferido check as F6.
    if (o == jButton9)
     {
      Sceprod2.setcodigo_produto(Scemat.getcod_produto());
      Object [] options = {"Sim", "Não"};          
      int fecha = 0;                                
      fecha = JOptionPane.showOptionDialog(null,"Deseja Excluir ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options, options[0]); 
      if (fecha == 0)
           {   
           BuscarDadosArquivoScecompr();       
           String  Deferido = Scecompr.getdeferido();  
           if(Deferido.equals("N"))
            {
             Sceprod2.deleteSceprod2();  
             LimparImagem();  
             HabilitaFormScecompe();
            }
           else
            {   
             JOptionPane.showMessageDialog(null, "Movimento já Deferido","Operador",JOptionPane.ERROR_MESSAGE);             
            }            
           }               
       else
           {                                                      
           JOptionPane.showMessageDialog(null, "Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
           }                                  
     }
    // Save button: same insert-or-update flow as F2.
    if (o == jButton8)
     { 
      AtualizarTelaBuffer(); 
      int Keysave = ValidarDD();
      if (Keysave == 0)
        {
         Sceprod2.BuscarSceprod2(); 
         int i =   Sceprod2.getRetornoBancoSceprod2(); 
         if(i == 0)
           {
            Object [] options = {"Sim", "Não"};
            int fecha = 0;
            fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
            if (fecha == 0)
             {
               AtualizarTelaBuffer();
               Sceprod2.IncluirSceprod2();             
             }
           }
          else
           {
            Object [] options = {"Sim", "Não"};
            int fecha = 0;
            fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
            if (fecha == 0)
             {
               AtualizarTelaBuffer();
               Sceprod2.AlterarSceprod2(); 
             }
           }
        }      
        
     }   
   
   if (o == jButton12)
     {

      LimparImagem();
      HabilitaFormScecompe();
     
     }     

    // Navigation buttons act on Scemat no matter which field has focus; DesativaFormScemat
    // disables them once a product is chosen.
    if (o == jButton2)
         {
         Scemat.setcod_produto(Formcod_produto.getText());  
         Scemat.BuscarMenorScemat(1); 
         buscarEstoqueMateriais();
        }


    if (o == jButton3)
         {
         Scemat.setcod_produto(Formcod_produto.getText());  
         Scemat.BuscarMaiorScemat(1); 
         buscarEstoqueMateriais();
        }

    if (o == jButton4)
         {
         Scemat.FimarquivoScemat(1); 
         buscarEstoqueMateriais();
        }  

    if (o == jButton1)
         {
         Scemat.InicioarquivoScemat(1); 
         buscarEstoqueMateriais();
        }   
          
        
}

    @Override
public void keyReleased(KeyEvent e)
{

}

@Override
public void mouseClicked(MouseEvent e) 
  {
  e.getButton();
   e.getButton();
  // Only right clicks are handled: the clicked component is cast to JTextComponent and passed,
  // with the click position, to Botao_Direito_Mouse.
  if(e.getButton() == MouseEvent.BUTTON3)
   {
   JTextComponent vai = (JTextComponent) e.getComponent();
   new Botao_Direito_Mouse(vai, e.getComponent(),e.getX(), e.getY());
   }
 }

@Override
public void mouseEntered(MouseEvent e) 
{
}

@Override
public void mouseExited(MouseEvent e) 
{
}

@Override
public void mousePressed(MouseEvent e) 
{
}

@Override
public void mouseReleased(MouseEvent e) 
{
}
}
