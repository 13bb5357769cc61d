package sysweb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Request screen for consumption materials: it edits one request item (Scepedid) tied to a
 * note/order number and a product (Scemat), with purchase header data from Scecompr. It listens to
 * its own toolbar buttons, to function keys on the company and product fields, and to right clicks
 * on its text fields.
 */
public class JFin34180 implements ActionListener,KeyListener,MouseListener {
  Validacao validacao= new Validacao();   
  Scepedid Scepedid= new Scepedid();    
  /**
   * Static, so every instance of this screen shares the same purchase header buffer that
   * BuscarDadosArquivoScecompr loads and AtualizarTelaBuffer reads company and type from.
   */
  static Scecompr Scecompr= new Scecompr();
  Scemat Scemat= new Scemat();
  JFrame f= new JFrame();
  JPanel pl= new JPanel();
  /**
   * The form fields are static: every instance shares the same components, and other code can
   * reach them without an instance. For this reason fechaTela34180 removes this instance's key
   * listeners before disposing.
   */
  static JTextField Formcod_empresa= new JTextField("");
  static JTextField Formtipo= new JTextField("");
  static JTextField Formos_numero= new JTextField("");
  static JTextFieldMoedaReal Formquantidade= new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formquantidadeatendida= new JTextFieldMoedaReal();
  static JTextField Formcod_produto= new JTextField("");
  static JTextField Formdescricaoproduto= new JTextField("");
  static DateField Formdt_estoque=  new DateField();
  static JTextField FormstatusScepedid= new JTextField("");
  //--------------------------------------------------------------------------
  //Barra de Navegaçao e botoes
  private JToolBar jToolBar1= new JToolBar();
  private JButton jButton1= new JButton();
  private JButton jButton2= new JButton();
  private JButton jButton3 = new JButton();
  private JButton jButton4= new JButton();
  private JButton jButton8= new JButton();
  private JButton jButton9= new JButton();
  private JButton jButton12= new JButton();
  /**
   * Copied into the item's ordem_nr on every save by AtualizarTelaBuffer; the code shown here
   * never changes it.
   */
  private int autoincrement=0;
  private JButton jButtonLookupCadastro= new JButton();
  //--------------------------------------------------------------------------
//------------------------------------------------------------------------------------------------------------------------------------------------
private JTable         jTableLookupAgencia= null;    
private JScrollPane       jScrollLookupAgencia= null;
private Vector                      linhasLookupAgencia        = null;
private Vector                      colunasLookupAgencia       = null;
private DefaultTableModel           TableModelLookupAgencia    = null;  
private JFrame JFrameLookupAgencia= null;  
private JTextField JFormRazaoLookupAgencia= new JTextField("");
/**
 * Filter text for the product lookup; an empty value makes MontagridPesquisaLookupAgencia list
 * every printable product with no LIKE clause.
 */
private String RazaoLookupAgencia="";
//------------------------------------------------------------------------------------------------------------------------------------------------	
public void criarTelaLookupAgencia() {
 JFrameLookupAgencia=new JFrame();
 JPanel telaLookupAgencia= new JPanel();
 telaLookupAgencia.setLayout(null);
 telaLookupAgencia.setVisible(true);
  
linhasLookupAgencia     = new Vector();
colunasLookupAgencia    = new Vector();
colunasLookupAgencia.add("Produto"); 
colunasLookupAgencia.add("Descrição"); 
// The model is built on the row and column vectors, so addRow in MontagridPesquisaLookupAgencia
// feeds the table directly.
TableModelLookupAgencia= new DefaultTableModel(linhasLookupAgencia,colunasLookupAgencia);
jTableLookupAgencia= new JTable(TableModelLookupAgencia);            
jTableLookupAgencia.setVisible(true);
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
jTableLookupAgencia.setAutoResizeMode(jTableLookupAgencia.AUTO_RESIZE_OFF);
// Sorting is enabled, so view row indexes can differ from model indexes; the export handler reads
// through the JTable, which takes view coordinates, so it gets the row the user sees selected.
jTableLookupAgencia.setAutoCreateRowSorter(true);
jTableLookupAgencia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
jTableLookupAgencia.getColumnModel().getColumn(0).setPreferredWidth(80);
jTableLookupAgencia.getColumnModel().getColumn(1).setPreferredWidth(400);
// Column 0 holds the product code and column 1 the description, matching the two values each
// result row adds.
jTableLookupAgencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
jTableLookupAgencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());   
jScrollLookupAgencia= new JScrollPane(jTableLookupAgencia);
jScrollLookupAgencia.setVisible(true);
jScrollLookupAgencia.setBounds(20,20, 500,220);
jScrollLookupAgencia.setVerticalScrollBarPolicy(jScrollLookupAgencia.VERTICAL_SCROLLBAR_ALWAYS);
jScrollLookupAgencia.setHorizontalScrollBarPolicy(jScrollLookupAgencia.HORIZONTAL_SCROLLBAR_ALWAYS);
telaLookupAgencia.add(jScrollLookupAgencia);	
//--------------------------------------------------------------------------------------
JLabel lblrazao = new JLabel("Descrição Produto");
lblrazao.setBounds(20,250, 190,20);
lblrazao.setVisible(true);
lblrazao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)); 
lblrazao.setForeground(new Color(26,32,183));
telaLookupAgencia.add(lblrazao);
JFormRazaoLookupAgencia.setBounds(20,270,200,20);
JFormRazaoLookupAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
JFormRazaoLookupAgencia.setVisible(true);
telaLookupAgencia.add(JFormRazaoLookupAgencia);
//--------------------------------------------------------------------------------------
JButton ButtonAtualizar= new JButton("Atualizar");
ButtonAtualizar.setVisible (true);
ButtonAtualizar.setBounds(290,270,130,20);
ButtonAtualizar.setForeground(new Color(200,133,50));	
ButtonAtualizar.addActionListener(new ActionListener(){public void actionPerformed(final ActionEvent e){
// Trimmed so that a field holding only spaces counts as empty and lists all products.
RazaoLookupAgencia= JFormRazaoLookupAgencia.getText().trim();	 
MontagridPesquisaLookupAgencia();
 }});
telaLookupAgencia.add(ButtonAtualizar);	
//--------------------------------------------------------------------------------------
JButton ButtonExporta= new JButton("Exportar Item");
ButtonExporta.setVisible (true);
ButtonExporta.setBounds(150,340,140,20);
ButtonExporta.setForeground(new Color(200,133,50));	
ButtonExporta.addActionListener(new ActionListener(){public void actionPerformed(final ActionEvent e){
int ver_linha= 0; 
ver_linha= jTableLookupAgencia.getSelectedRow();
// getSelectedRow returns -1 when nothing is selected, so the export stops here with a message
// instead of reading row -1.
if (ver_linha < 0) {
JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
return;
}
String retorna= "";
Object obj=  null;
obj= jTableLookupAgencia.getValueAt(jTableLookupAgencia.getSelectedRow(), 0);
// The code from column 0 becomes the lookup key. Once the material is loaded,
// buscarEstoqueMateriais shows its code and description and locks the form the same way a typed
// code does.
retorna= obj.toString().trim(); 
Scemat.setcod_produto(retorna);
Scemat.BuscarScemat(1);
buscarEstoqueMateriais(); 
DesativaFormScemat(); 
Formcod_produto.requestFocus(); 
JFrameLookupAgencia.dispose();
 }});
telaLookupAgencia.add(ButtonExporta);	
//--------------------------------------------------------------------------------------
JFrameLookupAgencia.setSize(550,400);
JFrameLookupAgencia.setTitle("Cadastro de Produtos");
// HIDE_ON_CLOSE only hides the window; the export path calls dispose itself.
JFrameLookupAgencia.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
JFrameLookupAgencia.setResizable(false);
JFrameLookupAgencia.add(telaLookupAgencia);
JFrameLookupAgencia.setVisible(true);
//-----------------------------------------------------------------------------------
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  Dimension windowSize= JFrameLookupAgencia.getSize();
  // Centres the window: on a 1920x1080 screen a 550x400 frame lands at x = (1920 - 550) / 2 = 685
  // and y = (1080 - 400) / 2 = 340.
  int x=(int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
  int y=(int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
  JFrameLookupAgencia.setLocation(x, y);
//-----------------------------------------------------------------------------------
JFrameLookupAgencia.addWindowListener(new WindowAdapter() {
public void windowClosing(final WindowEvent e) {windowClosed();}
protected void windowClosed() {}});
//-----------------------------------------------------------------------------------
 MontagridPesquisaLookupAgencia(); 
}
//----------------------------------------------------------------------------
public void MontagridPesquisaLookupAgencia() {
TableModelLookupAgencia.setRowCount(0);  	
Connection con= Conexao.obterConexao();
String q= "";
q= q + " select cod_produto, desc_01 ";
q= q + " from scemat ";
if (!RazaoLookupAgencia.equals("")) {
q= q + " where desc_01 like ?"+" and imprime_lista = 'S' ";
}
else {
q= q + " where imprime_lista = 'S'";
}
q= q + " order by desc_01 ; ";
try {
 PreparedStatement st= con.prepareStatement(q);  
 // The parameter is bound only when the query text holds the placeholder. Both conditions test the
 // same field, so they always agree.
 if (!RazaoLookupAgencia.equals("")) {
 st.setString(1, "%"+RazaoLookupAgencia+"%");
 }
 ResultSet rs= st.executeQuery(); 
 while(rs.next()) {
	 Vector linhagrid1= new Vector();
	 // trim is applied to both columns, so codes and descriptions appear without padding.
	 linhagrid1.addElement(rs.getString(1).trim());
 	 linhagrid1.addElement(rs.getString(2).trim());
 	 TableModelLookupAgencia.addRow(linhagrid1); 
	 }
 TableModelLookupAgencia.fireTableDataChanged();
  st.close();
  con.close();
  rs.close();
} catch(SQLException e) {
JOptionPane.showMessageDialog(null,"Scemat - Erro 17 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
} catch(Exception e) {
JOptionPane.showMessageDialog(null,"Scemat - Erro 18 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//----------------------------------------------------------------------------------------------------------
public void fechaTela34180() {
if (f != null) {
 new JFin34200().LimparImagem();
 JFin34200.Formos_numero.setText(Integer.toString(os_geral));
 JFin34200.CampointeiroChave();
 JFin34200.buscar();
Formcod_empresa.removeKeyListener(this);
Formcod_produto.removeKeyListener(this);
f.dispose();
} 
} 

/**
 * Static values passed in by the caller of criarTela34180: os_geral is the order key used for
 * every Scecompr and Scepedid lookup, and the others seed the company, product and description
 * fields.
 */
static int os_geral= 0;
static int empresa_retorno= 0;
static String  produto_retorno= "";
static String descricao_retorno="";
//-----------------------------------------------------------------------------------
public void criarTela34180(int empresaorigem, int os_origem, String prod_origem, String descr_origem) {
empresa_retorno= empresaorigem;
os_geral=os_origem;
produto_retorno= prod_origem;
descricao_retorno= descr_origem;
f.setSize(500,290);
f.setLocation(150,200);
f.setTitle("JFin34190 - Solicitação de Material Consumo");
f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
f.setResizable(false);
// Closing the window clears the buffers and then runs fechaTela34180, so the calling screen is
// refreshed even when the user closes with the title bar button.
f.addWindowListener(new WindowAdapter() {
public void windowClosing(WindowEvent e) {windowClosed();}
protected void windowClosed() {
 LimparImagem();
 fechaTela34180();}});	
//---------------------------------------------------------------------
 Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  Dimension windowSize= f.getSize();
  int x=(int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
  int y=(int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
  // Centring replaces the fixed location set a few lines above.
  f.setLocation(x, y);
//----------------------------------------------------------------------------
JPanel pl= new JPanel();
pl.setLayout(null);
//---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------	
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

// Every toolbar button shares this class's actionPerformed, which tells them apart by comparing
// the event source.
jButton1.addActionListener(this);
jButton2.addActionListener(this);            
jButton3.addActionListener(this);            
jButton4.addActionListener(this);                       
jButton8.addActionListener(this);                                    
jButton9.addActionListener(this);                                                            
jButton12.addActionListener(this);   
//----------------------------------------------------------------------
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
pl.add(jToolBar1,null);
//-----------------------------------------------------------------------------------------
JLabel lblcod_empresa= new JLabel("Empresa");
lblcod_empresa.setBounds(320,5,90,20);
Formcod_empresa.setBounds(20,240,60,20);
pl.add(Formcod_empresa);
lblcod_empresa.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12)); 
Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
// The key listener on the company field lets the F2, F5 and F6 keys work while it has focus. The
// navigation keys need the product field, because they check the component name.
Formcod_empresa.addKeyListener(this);
Formcod_empresa.setVisible(true);
Formcod_empresa.addMouseListener(this);
Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT); //Justificando
//------------------------------------------------------------------------------------------	
 JLabel lblos_numero= new JLabel("Nota Fiscal");
lblos_numero.setBounds(10,110,90,20);
Formos_numero.setBounds(90,240,60,20);
pl.add(Formos_numero);
lblos_numero.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12)); 
Formos_numero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));
Formos_numero.setVisible(true);
Formos_numero.addMouseListener(this);
Formos_numero.setHorizontalAlignment(JTextField.RIGHT); //Justificando
//------------------------------------------------------------------------------------------	
JLabel lblcod_produto= new JLabel("Produto");
lblcod_produto.setBounds(20,60,90,20);
lblcod_produto.setForeground(new Color(26,32,183));
pl.add(lblcod_produto);
Formcod_produto.setBounds(20,80,250,20);
pl.add(Formcod_produto);
lblcod_produto.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12)); 
Formcod_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 18, 0));
Formcod_produto.setVisible(true);
Formcod_produto.addMouseListener(this);
Formcod_produto.addKeyListener(this);
// keyPressed checks this name so that F3, F7, F8, F9 and Enter act only when the key comes from
// the product field.
Formcod_produto.setName("codigoproduto");  
Formcod_produto.addFocusListener(new FocusAdapter(){public void focusGained(final FocusEvent e) {}});
// The same logic as BuscarMaterialConjudado: a non-empty code loads the material. If the material
// exists, the form is locked and the request item for this order and product is looked up. A match
// fills the quantities through buscar. An unknown code (return other than 1) leaves the screen
// unchanged.
Formcod_produto.addFocusListener(new FocusAdapter() {
public void focusLost(final FocusEvent e){ 
String Formnulo= "";
Formnulo= Formcod_produto.getText();
if (Formnulo.length() != 0) {
Scemat.setcod_produto(Formcod_produto.getText());
Scemat.BuscarScemat(1);
int i= Scemat.getRetornoBancoScemat();
if (i == 1) {	
 buscarEstoqueMateriais();
 DesativaFormScemat();
//-------------------------------------------------------
Scepedid.setos_numero(os_geral);
Scepedid.setcod_produto(Formcod_produto.getText());
Scepedid.BuscarScepedid();
int ip= Scepedid.getRetornoBancoScepedid();
if (ip == 1) {	
 buscar();
}
}
}
}
});
//------------------------------------------------------------
		jButtonLookupCadastro.setBounds(270,80,20,20); 
	jButtonLookupCadastro.setVisible(true);
	jButtonLookupCadastro.setToolTipText("Clique aqui para buscar um registro");
	// Opens the product lookup window through actionPerformed. DesativaFormScemat disables it once
	// a product is loaded, and HabilitaFormScepedid enables it again.
	jButtonLookupCadastro.addActionListener(this); 
	jButtonLookupCadastro.setEnabled(true);
	jButtonLookupCadastro.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
	pl.add(jButtonLookupCadastro);
//--------------------------------------------------------------
JLabel lblfalso_produto= new JLabel("Descriçao");
lblfalso_produto.setBounds(20,110,90,20);
lblfalso_produto.setForeground(new Color(26,32,183));
pl.add(lblfalso_produto);
Formdescricaoproduto.setBounds(20,130,350,20);
pl.add(Formdescricaoproduto);
lblfalso_produto.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12)); 
Formdescricaoproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
Formdescricaoproduto.setVisible(true);
Formdescricaoproduto.addMouseListener(this);
//--------------------------------------------------------------------------------------
JLabel lblquantidade= new JLabel("Quantidade Solicitada");
lblquantidade.setBounds(20,160,130,20);
lblquantidade.setForeground(new Color(26,32,183));
pl.add(lblquantidade);
Formquantidade.setBounds(20,180,90,20);
pl.add(Formquantidade);
lblquantidade.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12)); 
Formquantidade.setVisible(true);
Formquantidade.addMouseListener(this);
Formquantidade.addFocusListener(new FocusAdapter(){ public void focusGained(final FocusEvent e) { }});
Formquantidade.addFocusListener(new FocusAdapter() {
public void focusLost(final FocusEvent e){ 
}});
//--------------------------------------------------------------------------------------
JLabel lblquantidadeatendida= new JLabel("Atendida");
lblquantidadeatendida.setBounds(180,160,90,20);
lblquantidadeatendida.setForeground(new Color(26,32,183));
pl.add(lblquantidadeatendida);
Formquantidadeatendida.setBounds(180,180,90,20);
pl.add(Formquantidadeatendida);
lblquantidadeatendida.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12)); 
Formquantidadeatendida.setVisible(true);
Formquantidadeatendida.addMouseListener(this);
Formquantidade.addFocusListener(new FocusAdapter(){ public void focusGained(final FocusEvent e) { }});
Formquantidade.addFocusListener(new FocusAdapter() {
public void focusLost(final FocusEvent e){ 
}});
//--------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------
f.add(pl);
f.getContentPane().add(pl);
f.setVisible(true);
// Runs before the caller's values are written, so its own loads use whatever the static fields
// held. Lines below fill the fields and repeat both loads with the correct data.
LimparImagem();
HabilitaFormScepedid();
Formcod_empresa.requestFocus(); 
/////--------Preenchendo campos de acordo com a FIN34200 ---------------------------
String empresaTexto= Integer.toString(empresaorigem);
String osTexto= Integer.toString(os_geral);
os_geral= os_origem;
Formcod_empresa.setText(empresaTexto);
Formos_numero.setText(osTexto);
Formcod_produto.setText(produto_retorno);
Formdescricaoproduto.setText(descricao_retorno);
// Loads the purchase header first, then the material and request item for the product received, in
// the same order LimparImagem uses.
BuscarDadosArquivoScecompr();
BuscarMaterialConjudado();
}
//---------------------------------	----------------------------------------------------------
//---------------------------------	----------------------------------------------------------
void buscarEstoqueMateriais() {
Formdescricaoproduto.setText(Scemat.getdesc_01());
Formcod_produto.setText(Scemat.getcod_produto());
DesativaFormScemat();
} 
//---------------------------------	----------------------------------------------------------
//---------------------------------	----------------------------------------------------------
void BuscarMaterialConjudado() {
String Formnulo= "";
Formnulo= Formcod_produto.getText();
if (Formnulo.length() != 0) {
Scemat.setcod_produto(Formcod_produto.getText());
Scemat.BuscarScemat(1);
int i= Scemat.getRetornoBancoScemat();
if (i == 1) {	
 buscarEstoqueMateriais();
 DesativaFormScemat();
//-------------------------------------------------------
Scepedid.setos_numero(os_geral);
Scepedid.setcod_produto(Formcod_produto.getText());
Scepedid.BuscarScepedid();
int ip= Scepedid.getRetornoBancoScepedid();
if (ip == 1) {	
 buscar();
}
}
}
}
//	----------------------------------------------------------------------------------	
 //---------------------------------	----------------------------------------------------------
 void BuscarDadosArquivoScecompr() {
String Formnulo= "";
Formnulo= Formos_numero.getText();
 if (Formnulo.length() == 0) {
 Scecompr.setos_numero(0);
 } else {
 Scecompr.setos_numero(os_geral);
Scecompr.setcod_empresa(Validacao.getUnidade_empresa());
Scecompr.setCodigoUnidadePesquisa(Validacao.getUnidade_empresa());
Scecompr.BuscarScecompr(1);	
String str= Integer.toString(Validacao.getUnidade_empresa());
Formcod_empresa.setText(str);
}
}
 //---------------------------------	----------------------------------------------------------
//	----------------------------------------------------------------------------------------
void buscar() {
String str="";
str= Integer.toString(Scepedid.getcod_empresa());
Formcod_empresa.setText(str);
str="";
str= Integer.toString(Scepedid.getos_numero());
Formos_numero.setText(str);
str= Integer.toString(Scepedid.getordem_nr());
Formquantidade.setValorObject(Scepedid.getquantidade());
Formquantidadeatendida.setValorObject(Scepedid.getquantidade_atendida());
Formcod_produto.setText(Scepedid.getcod_produto());
} 
//	----------------------------------------------------------------------------------------
//	----------------------------------------------------------------------------------------
void LimparImagem() {
Formquantidade.setText("");
Formquantidadeatendida.setText("");
Formdt_estoque.setValue(Validacao.data_hoje_usuario);
Scepedid.LimpaVariavelScepedid();
Scemat.LimparVariavelScemat();
Scemat.setProdutosEspecificos("S");
BuscarDadosArquivoScecompr();
BuscarMaterialConjudado();
} 
//-----------------------------------	-----------------------------------------------------------
void AtualizarTelaBuffer() {
Date dat_inicio = new Date(); 
Scepedid.setcod_empresa(Scecompr.getcod_empresa());
Scepedid.setos_numero(os_geral);
Scepedid.setordem_nr(autoincrement);
Scepedid.settipo(Scecompr.gettipo());
Scepedid.setcod_produto(Formcod_produto.getText());
Scepedid.setquantidade(Formquantidade.getValor());
Scepedid.setquantidade_atendida(Formquantidadeatendida.getValor());
Scepedid.setdata(dat_inicio,0);
} 
//----------------------------------	------------------------------------------------------------
void HabilitaFormScepedid() {
// Removing before adding keeps exactly one registration. Swing would otherwise add this listener
// again on each call, and every key would be handled twice.
Formcod_produto.removeKeyListener(this);
Formcod_produto.addKeyListener(this);
Formcod_empresa.setEditable(false);
Formos_numero.setEditable(false); 
Formquantidade.setEditable(true);
Formquantidade.setEditable(false); 
Formcod_produto.setEditable(false);
Formdescricaoproduto.setEditable(false);
jButtonLookupCadastro.setEnabled(true);
jButton1.setEnabled(true);
jButton2.setEnabled(true);
jButton3.setEnabled(true);
jButton4.setEnabled(true);
}
//----------------------------------	------------------------------------------------------------
void DesativaFormScepedid() {
Formcod_produto.removeKeyListener(this);
Formquantidade.setEditable(false); 
Formcod_produto.setEditable(false);
Formdescricaoproduto.setEditable(false);
jButtonLookupCadastro.setEnabled(false);
}
//----------------------------------	------------------------------------------------------------
void DesativaFormScemat() {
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
//----------------------------------	------------------------------------------------------------
   ///* @brief.Validação da tela *******************************************************************/
public int ValidarDD(){
 int retornoValidacao = 0;
//os_numero -----------------------------------------------
retornoValidacao = 0;         
retornoValidacao= Scepedid.verificaos_numero(0);
if (retornoValidacao == 1) {
 return retornoValidacao;
}
//quantidade -----------------------------------------------
retornoValidacao = 0;         
retornoValidacao= Scepedid.verificaquantidade(0);
if (retornoValidacao == 1) {
 return retornoValidacao;
}
//código produto -----------------------------------------------
retornoValidacao = 0;         
retornoValidacao = Scepedid.verificacod_produto(0);
if (retornoValidacao == 1) {
 return retornoValidacao;
}
return retornoValidacao;
}
//---------------------------	---------------------------------------------------
void CampointeiroChave() {
String Formnulo= ""; 
Scepedid.settipo("90");
Formnulo= Formos_numero.getText();
if (Formnulo.length() == 0) {
Scepedid.setos_numero(0);
}
else {
int i= Integer.parseInt(Formos_numero.getText());
Scepedid.setos_numero(i);
}    
}
//-------------------------------------------------------------------------
public void keyTyped(final KeyEvent e) {
}
//----------------------------------------------------------------------------------
public void keyPressed(final KeyEvent e){
int tecla= e.getKeyCode();
Component c=  null;
String nomeobjecto ="";
//--------------------------------------------------------------------------------------
if (tecla == KeyEvent.VK_F2) { //----- CONFIRM SAVE----
// Saving copies the screen to the buffer, validates it, then looks up the item by its keys. A
// return of 0 means no such item, so it asks to insert; any other return asks to alter.
AtualizarTelaBuffer();     
int Keysave=  ValidarDD();  
if (Keysave == 0) {
Scepedid.BuscarScepedid();
int i= Scepedid.getRetornoBancoScepedid();
if (i == 0) {
String[] options = {"Sim", "Não"};
int fecha= 0;
// showOptionDialog returns the index of the chosen option, so 0 is Sim. Closing the dialog returns
// -1 and counts as a refusal.
fecha= JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
if (fecha == 0) {   		
// The buffer is refilled from the screen after the lookup, so the values written are the ones on
// screen, whatever the lookup loaded into the buffer.
AtualizarTelaBuffer();
Scepedid.IncluirScepedid();
} 
}
else {	
String[] options = {"Sim", "Não"};
int fecha= 0;
fecha= JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
if (fecha == 0) {   	
 AtualizarTelaBuffer();      		
Scepedid.AlterarScepedid();
} 
}
}
}
//-----------------------------	--------------------------------------------------------------------
if (tecla == KeyEvent.VK_F5) {  //--------	CLEAN SCREEN---- 
LimparImagem();
HabilitaFormScepedid();
}
//-----------------------------	--------------------------------------------------------------------
if (tecla == KeyEvent.VK_F6) {  //-------CONFIRM DELET ----
String[] options = {"Sim", "Não"};
int fecha=  0;
fecha= JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
if (fecha == 0) {   	
// The header is reloaded first so its deferido flag is current. The item is deleted only when the
// flag is N; any other value leaves the item and shows a message.
BuscarDadosArquivoScecompr();
 String Deferido =  Scecompr.getdeferido();
 if (Deferido.equals("N")) {
Scepedid.deleteScepedid();
LimparImagem();
HabilitaFormScepedid();
 } else {
JOptionPane.showMessageDialog(null,"Movimento já Deferido","Operador",JOptionPane.ERROR_MESSAGE);
 }
}
else {
JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
}
 } 
 //-------------------------------------------------------------------
if (tecla == KeyEvent.VK_F7) {	
// The source is read only inside the navigation branches; its name limits previous, next, last and
// first to the product field.
c= (Component)e.getSource();
nomeobjecto= c.getName();
if ("codigoproduto".equals(nomeobjecto)) {
Scemat.setcod_produto(Formcod_produto.getText());
// Moves to the material before the current code (BuscarMenorScemat) and shows it; F8 moves to the
// next one in the same way.
Scemat.BuscarMenorScemat(1);
buscarEstoqueMateriais();
return;
}
}
//--------------------------------------------------------------------------------------
if (tecla == KeyEvent.VK_F8) {	
c= (Component)e.getSource();
nomeobjecto= c.getName();
if ("codigoproduto".equals(nomeobjecto)) {
Scemat.setcod_produto(Formcod_produto.getText());
Scemat.BuscarMaiorScemat(1);
buscarEstoqueMateriais();
return;
}
}
//----------------------------------------------------------------------------------------
if (tecla == KeyEvent.VK_F9) {
c= (Component)e.getSource();
nomeobjecto= c.getName();
if ("codigoproduto".equals(nomeobjecto)) {  
Scemat.FimarquivoScemat(1);
buscarEstoqueMateriais();
return;
}
}
//-------------------------------------------------------------------------------------------
if (tecla == KeyEvent.VK_F3) {
c= (Component)e.getSource();
nomeobjecto= c.getName();
if ("codigoproduto".equals(nomeobjecto)) {
Scemat.InicioarquivoScemat(1);
buscarEstoqueMateriais();
return;
}
}

// Enter in the product field runs the same load as leaving the field, so a typed code can be
// confirmed without moving focus.
if (tecla == KeyEvent.VK_ENTER) { //Botao confirma Entrada
c= (Component)e.getSource();
nomeobjecto= c.getName();
if ("codigoproduto".equals(nomeobjecto)) {
BuscarMaterialConjudado();
return;
}
}
}
//---------------------------------------------------------------------------
public void actionPerformed(final ActionEvent e) {
 Object o= e.getSource();
 //---------------------------------------------------------------------------
 if (o == jButtonLookupCadastro) {
	// The button is disabled while the lookup window is built and its first query runs. Because
	// that window is not modal, the button is enabled again as soon as it appears.
	jButtonLookupCadastro.setEnabled(false);
	 criarTelaLookupAgencia();
	 jButtonLookupCadastro.setEnabled(true);
 } 
 // The delete button follows the same confirm-then-check-deferido path as F6.
 if (o == jButton9) {   
String[] options = {"Sim", "Não"};
int fecha=  0;
fecha= JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
if (fecha == 0) {  
BuscarDadosArquivoScecompr();
 String Deferido =  Scecompr.getdeferido();
 if (Deferido.equals("N")) {
Scepedid.deleteScepedid();
LimparImagem();
HabilitaFormScepedid();
 }
 else {
JOptionPane.showMessageDialog(null,"Movimento já Deferido","Operador",JOptionPane.ERROR_MESSAGE);
 }
}
else {
JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
}  
}
 // The save button follows the same lookup-then-insert-or-alter path as F2.
 if (o == jButton8) {        
AtualizarTelaBuffer();     
int Keysave=  ValidarDD();  
if (Keysave == 0) {
Scepedid.BuscarScepedid();
int i= Scepedid.getRetornoBancoScepedid();
if (i == 0) {
String[] options = {"Sim", "Não"};
int fecha= 0;
fecha= JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
if (fecha == 0) {   		
AtualizarTelaBuffer();
Scepedid.IncluirScepedid();
} 
}
else {	
String[] options = {"Sim", "Não"};
int fecha= 0;
fecha= JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
if (fecha == 0) {   	
 AtualizarTelaBuffer();              		
Scepedid.AlterarScepedid();
} 
}
}
 }
 if (o == jButton12) {
 LimparImagem();
 HabilitaFormScepedid();
 } 
 // Toolbar navigation repeats F7, F8, F9 and F3 without the field-name check, but
 // DesativaFormScemat disables these buttons once a product is loaded.
 if (o == jButton2) { //Retroceder
 Scemat.setcod_produto(Formcod_produto.getText());
 Scemat.BuscarMenorScemat(1);
 buscarEstoqueMateriais(); 
 } 
 if (o == jButton3) {
 Scemat.setcod_produto(Formcod_produto.getText());
 Scemat.BuscarMaiorScemat(1);
 buscarEstoqueMateriais(); 
 } 
 if (o == jButton4) {
 Scemat.FimarquivoScemat(1);
 buscarEstoqueMateriais(); 
 } 
 if (o == jButton1) {
 Scemat.InicioarquivoScemat(1);
 buscarEstoqueMateriais(); 
 } 

}
//--------------------------------------------------------------------------------------	
public void keyReleased(final KeyEvent e) {	
}
//--------------------------------------------------------------------------------------
public void mouseClicked(final MouseEvent e) {
e.getButton();
e.getButton();
// A right click opens Botao_Direito_Mouse for the clicked field at the click position. The cast
// expects a text component, which holds for every field this listener is attached to.
if (e.getButton() == MouseEvent.BUTTON3) {
JTextComponent vai= (JTextComponent) e.getComponent();
new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
}
}	
public void mouseEntered(final MouseEvent e) {
}
public void mouseExited(final MouseEvent e) {
}    
public void mousePressed(final MouseEvent e) {
}     
public void mouseReleased(final MouseEvent e){
}
} ////------------------------------------------------------------------------------------------
