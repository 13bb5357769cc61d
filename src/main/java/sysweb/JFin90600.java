/*
 * A Swing window asks for a date range, then fills and shows a JasperReports report of commitment
 * notes ("Notas de Empenho") issued in that range. criarTelaJFin90600 must be called first: it
 * builds the frame and, through CampointeiroChaveEmpresa, loads company record 1 into the shared
 * Conta000 instance and copies its name and period into the fields. Pressing the button asks for
 * confirmation and then runs InicializacaoRelatorio. That method checks the range, builds a
 * two-branch SQL UNION, passes its rows and the company header values from Conta000 to the
 * compiled report, and opens the viewer.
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
import java.io.InputStream;
import java.sql.ResultSet;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

public class JFin90600  implements ActionListener, KeyListener, MouseListener   
{ 
  
        /**
         * The field has the same name as its type. In expressions, Java resolves the bare name to
         * this field, so every Conta000.getX() call below reads this one instance, loaded by
         * CampointeiroChaveEmpresa.
         */
        Conta000 Conta000 = new Conta000();

        
  JFrame f = new JFrame();
  

  JPanel pl = new JPanel();

  /**
   * Read-only display of the company name; setEditable(false) is applied in criarTelaJFin90600.
   */
  private JTextField Formempresa = new JTextField(""); 
  
  
  /**
   * Holds a java.util.Date that InicializacaoRelatorio casts and reads; CampointeiroChaveEmpresa
   * pre-fills it with the company's period start.
   */
  private DateField Formdata_inicio = new DateField();
  
  private DateField Formdata_final  = new DateField();
  private JButton jButtonEmpresasBalancete =  new JButton("Visualizar Relatório");

  private JTextField Formtitulo = new JTextField(""); 




/**
 * Builds the window with absolute positioning and shows it, then loads the company data so the
 * fields already hold defaults when the user first sees them.
 */
public void criarTelaJFin90600 ()
{
	f.setSize(430,280);
   
  f.setTitle ("JFin90600 - Notas de Empenho");
  // With HIDE_ON_CLOSE, closing only hides the frame, so the instance and its field values survive
  // for reuse.
  f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
  f.setResizable(false);
  // nao maximiza janela
  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  Dimension windowSize = f.getSize();
  // Centers the window; on a 1920x1080 screen, x = (1920 - 430) / 2 = 745 and y = (1080 - 280) / 2
  // = 400.
  int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
  int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
  f.setLocation(x, y);
  
  f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { windowClosed ();} 
			protected void windowClosed() {
			}
   });

   JPanel pl = new JPanel();
  
   // With a null layout, each component's setBounds call fixes its pixel position and size inside
   // the 430x280 frame.
   pl.setLayout(null);

   
   JLabel lblempresa = new JLabel("Empresa :");
   lblempresa.setBounds(40,30,100,20);
   lblempresa.setVisible(true);
   lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
   lblempresa.setForeground(new Color(26,32,183));
   pl.add(lblempresa);
   
   Formempresa.setBounds(40,50,350,20);
   // The window itself handles key and mouse events; only its mouseClicked method does anything,
   // opening the right-click menu.
   Formempresa.addKeyListener(this);
   Formempresa.setVisible(true);
   Formempresa.addMouseListener(this);
   Formempresa.setEditable(false);
   pl.add(Formempresa);

   
   
   
   JLabel lbldata_inicio = new JLabel("Período Inicial :");
   lbldata_inicio.setBounds(90,110,100,20);
   lbldata_inicio.setVisible(true);
   lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
   lbldata_inicio.setForeground(new Color(26,32,183));
   pl.add(lbldata_inicio);

   
   Formdata_inicio.setBounds(90,130,80,20);
   Formdata_inicio.addKeyListener(this);
   Formdata_inicio.setVisible(true);
   Formdata_inicio.addMouseListener(this);
  
   Formdata_inicio.addFocusListener(new FocusAdapter() {
   public void focusGained(FocusEvent e) {
   }
   });
    Formdata_inicio.addFocusListener(new FocusAdapter() {
   public void focusLost(FocusEvent e) {
  
   }
   });
   pl.add(Formdata_inicio);

   
 
    
   JLabel lbldata_final = new JLabel("Período Final :");
   lbldata_final.setBounds(240,110,100,20);
   lbldata_final.setVisible(true);
   lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
   lbldata_final.setForeground(new Color(26,32,183));
   pl.add(lbldata_final);
    
   Formdata_final.setBounds(240,130,80,20);
   Formdata_final.addKeyListener (this);
   Formdata_final.setVisible(true);
   Formdata_final.addMouseListener(this);
  
   Formdata_final.addFocusListener(new FocusAdapter() {
   public void focusGained(FocusEvent e) {
   }
   });
    Formdata_final.addFocusListener(new FocusAdapter() {
   public void focusLost(FocusEvent e) {
   }
   });
   pl.add(Formdata_final);
     
 
   jButtonEmpresasBalancete.setBounds(90,200,230,20);
   jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");
   jButtonEmpresasBalancete.setVisible(true);
   jButtonEmpresasBalancete.addActionListener(this);
   jButtonEmpresasBalancete.setForeground(new Color(200,133,50));
   pl.add(jButtonEmpresasBalancete);
   

   f.add (pl);

f.getContentPane().add(pl);
f.setVisible(true);

 // Coloca o nome da empresa no cabeçalho da tela...
CampointeiroChaveEmpresa();


// Requested after setVisible so the button owns focus once the window appears.
jButtonEmpresasBalancete.requestFocus();
}




// ---------------------- INICIALIZAÇÃO DO RELATÓRIO ----------------------


  void InicializacaoRelatorio ()
{
    
    Date dat_inicio = null;
    Date dat_final      = null;
    
    // Both values are formatted before the order check, so each date field must hold a date when
    // the button is pressed.
    dat_inicio = (Date) Formdata_inicio.getValue();
    dat_final      = (Date) Formdata_final.getValue();
    
    Format formato = new SimpleDateFormat("dd/MM/yyyy");
    String data1 = formato.format(dat_inicio );
    String data2 = formato.format(dat_final );    
    
    
    // Report heading text, handed to the report as the CABECALHO parameter.
    String periodo = "RELAÇÃO DE NOTAS DE EMPENHO PERÍODO de  " + data1 + "  a  " + data2 ;
    
    
    // after is strict, so equal start and end dates pass and produce a one-day report; a reversed
    // range stops here before any query runs.
    if( dat_inicio.after(dat_final))
        {  
    	    JOptionPane.showMessageDialog(null,"Período Relatório Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
            return;
         } 
    
    String FormataDataInicial = "";
  // These formatted strings are placed inside single-quoted SQL literals in both WHERE clauses
  // below.
  FormataDataInicial  =  Validacao.formato_postgres_data.format(dat_inicio);
     
  String FormataDataFinal = "";
   FormataDataFinal  =  Validacao.formato_postgres_data.format(dat_final);

    
    
        String cgc1      = ""; 
	String razao1    ="";
	String endereco1 ="";
	String cidade1   ="";
	String cep1      ="";
	String bairro1   ="";
	String uf1       ="";
    
   
    String mes = "";
  
  
    String nome = "";


  // Header values come from the Conta000 record loaded when the window opened; bairro1 is always
  // sent empty.
  cgc1      = Conta000.getcgc().trim();
  razao1    = Conta000.getempresa().trim();
  endereco1 = Conta000.getendereco().trim();
  cidade1   = Conta000.getcidade().trim();
  cep1      = Conta000.getcep().trim();
  bairro1   = "";
  uf1       = Conta000.getuf().trim();
        
	 
       String query = "";
      

  // First branch: every note whose emission date falls within the range, inclusive at both ends.
  // tipo_ne codes 01/02/03 and cancelada N/S become labels; any other code yields NULL because the
  // CASE has no ELSE. conta000 has no join condition, so each row repeats once per conta000 row
  // until UNION removes the duplicates.
  query = query + " Select   ( conta400.conta101 || ' - '  ||    conta400.conta101descricao) as planocontas ,  ";
  query = query + " conta400.conta101classificacao  ,conta400.data_emissao, scefor.razao    , conta440.nota_empenho, ";
  query = query + " sceemp.nome_resumido as razao_unidade,  vl_empenho,  saldo_ante , saldo_cred,    saldo_atu , ";
  query = query + " CASE tipo_ne  WHEN '01'  THEN 'Ordinário'  ";
  query = query + "   WHEN '02'  THEN 'Estimativa'   ";
  query = query + "   WHEN '03'  THEN 'Global'   ";
  query = query + " END   as tipo_ne  ,  cancelada, ";
  query = query + " CASE cancelada  WHEN 'N'  THEN 'Normal'  ";
  query = query + "                 WHEN 'S'  THEN 'Cancelada'   ";
  query = query + " END as cancelada1";
  query = query + " from  conta000, Conta440      ";
  query = query + " INNER JOIN conta400 ON  conta400.empenho = conta440.empenho ";
  query = query + " INNER JOIN scefor   ON  scefor.codigo   = conta440.fornecedor   ";
  query = query + " INNER JOIN sceemp   ON  sceemp.codigo_empresa = conta400.unidade  ";
  query = query + " INNER JOIN conta101 ON conta101.codigo = conta400.conta101 ";
  query = query + " where conta400.data_emissao  >= '" + FormataDataInicial + "' ";
  query = query + " and conta400.data_emissao  <= '" + FormataDataFinal + "' ";
  // Second branch: only cancelled notes that have a conta444 row. It puts data_cancelamento in the
  // third column, but the filter is still on emission date. A cancelled note can therefore appear
  // twice, once with its emission date and once with its cancellation date. UNION drops only rows
  // that are identical in every column.
  query = query + " UNION ";
      query = query + " Select   ( conta400.conta101 || ' - '  ||    conta400.conta101descricao) as planocontas ,  ";
  query = query + " conta400.conta101classificacao  , conta444.data_cancelamento, scefor.razao    , conta440.nota_empenho, ";
  query = query + " sceemp.nome_resumido as razao_unidade,  vl_empenho,  saldo_ante , saldo_cred,    saldo_atu , ";
  query = query + " CASE tipo_ne  WHEN '01'  THEN 'Ordinário'  ";
  query = query + "   WHEN '02'  THEN 'Estimativa'   ";
  query = query + "   WHEN '03'  THEN 'Global'   ";
  query = query + " END   as tipo_ne  , cancelada,  ";
  query = query + " CASE cancelada  WHEN 'N'  THEN 'Normal'  ";
  query = query + "  WHEN 'S'  THEN 'Cancelada'   ";
  query = query + "  END as  cancelada1"; 
  query = query + " from  conta000, Conta440      ";
  query = query + " INNER JOIN conta400 ON  conta400.empenho = conta440.empenho ";
  query = query + " INNER JOIN scefor   ON  scefor.codigo   = conta440.fornecedor   ";
  query = query + " INNER JOIN sceemp   ON  sceemp.codigo_empresa = conta400.unidade  ";
  query = query + " INNER JOIN conta101 ON conta101.codigo = conta400.conta101 ";
  query = query + " INNER JOIN conta444 ON  conta440.nota_empenho = conta444.nota_empenho";
  query = query + " where conta400.data_emissao  >= '" + FormataDataInicial + "' ";
  query = query + " and conta400.data_emissao  <= '" + FormataDataFinal + "' ";
  query = query + " and conta440.cancelada = 'S'  ";
	      
	
	ResultSet rs13 = Conexao.execSQL(query);

  	// JRResultSetDataSource maps the selected column labels (planocontas, razao_unidade, tipo_ne,
  	// cancelada1, and so on) to report fields of the same name.
  	JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

	String arquivo13 = "relatorios/JFIN90600.jasper";
  	// Loads the compiled report from the classpath; the stream is null if the resource is missing
  	// from the jar.
  	InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);




  String usuario1 = "";
  
  // The keys must match the parameter names declared in the report; USUARIO is sent empty and
  // PAGINA as 0.
  HashMap parametros13 = new HashMap();
  parametros13.put("USUARIO", usuario1);
  parametros13.put("CGC", cgc1);
  parametros13.put("RAZAO", razao1);
  parametros13.put("ENDERECO", endereco1);
  parametros13.put("CIDADE", cidade1);
  parametros13.put("CEP", cep1);
  parametros13.put("BAIRRO", bairro1);
  parametros13.put("UF", uf1);
  parametros13.put("PAGINA",  0);
  parametros13.put("CABECALHO",  periodo);


	JasperPrint jasperPrint13 = null;
	
	try {
    // Any failure while filling is shown in an error dialog with the exception message.
    jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);


	} catch (JRException e1) {
  	JOptionPane.showMessageDialog(null,"JFin90600 - Erro 1 ! \n" + e1.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);

	}catch (Exception e2) {
    JOptionPane.showMessageDialog(null,"JFin90600 - Erro 2 ! \n" + e2.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);

}


	// The false argument keeps the application running when the viewer window is closed.
	JasperViewer  jrviewer13 = new JasperViewer(jasperPrint13, false);
	jrviewer13.setVisible(true);

 


}




  
// ------------  Preenche as chaves primárias das empresas ao abrir o movimento de documentos ---
   
private void CampointeiroChaveEmpresa () 
{

 // Asks Conta000 for the record with accounting code 1. A return value of 1 means it was found,
 // and only then are the company name and the default period start and end copied into the fields.
 Conta000.setcodigo_contabil(1);
 Conta000.BuscarConta000();
 
  int i = 0;  
  i = Conta000.getRetornoBancoConta000();
  
  if (i == 1)
  {
  Formempresa.setText(Conta000.getempresa());
  Formdata_inicio.setValue(Conta000.getinicio_periodo());
  Formdata_final.setValue(Conta000.getfim_periodo());


  }
  
 }


  public void keyTyped(KeyEvent e)
{
  }  
 
  
  public void keyPressed(KeyEvent e) 
  {

     int tecla = e.getKeyCode();

  

  }



  // Inicio actionPerformed_jButtonEmpresasBalancete -->

   public void actionPerformed(ActionEvent e)
   {

   Object o=e.getSource();
   if(o==jButtonEmpresasBalancete)
   {
  
     Object[] options = {"Sim", "Não"};		  	
     int fecha = 0;
     // showOptionDialog returns the index of the chosen option: 0 for "Sim", 1 for "Não", and -1
     // if the dialog is closed. Anything other than 0 shows the cancel message.
     fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,  options,  options[0]);
  

     if (fecha == 0)
       {
     InicializacaoRelatorio ();
       }
       else
       {
           JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
       }

    }
  }



  
  public void keyReleased(KeyEvent e)
{ 
  }  
  
  public void mouseClicked(MouseEvent e)
 {  
    int i = e.getButton();   
   	if(e.getButton() == e.BUTTON1)
   	{ 
   	}
   	
 	// A right-click casts the clicked component to JTextComponent and opens Botao_Direito_Mouse at
 	// the click coordinates.
 	if(e.getButton() == e.BUTTON3)
 	{  
      JTextComponent vai = (JTextComponent)e.getComponent();
	  new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(),e.getY());
	}

	}  	
  

	/**
	 * Empty bodies that the MouseListener interface requires.
	 */
	public void mouseEntered(MouseEvent e) { }
	public void mouseExited(MouseEvent e)  { }
	public void mousePressed(MouseEvent e) { }
    public void mouseReleased(MouseEvent e){ }


  
}
