/*
 * Builds a fixed-size Swing window where a company is looked up in the shared Sceemp record, and
 * where a JasperReports listing of stock materials with positive quantity is printed. The code
 * field, the function keys and the toolbar buttons all use the same steps: CampointeiroChave
 * copies the typed code into Sceemp, Sceemp is asked to search or move, and buscar copies the code
 * and name it holds back into the two fields. The two fields and the Sceemp record are static, so
 * every instance shares them, and soltarTelaAnterior detaches earlier instances' listeners before
 * a new window attaches its own. The Visualizar button loads header data for accounting code 1
 * through Conta000, runs a fixed query and opens the filled report in a viewer.
 */
package sysweb;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.sql.ResultSet;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class JFin10001 implements ActionListener, KeyListener, MouseListener
{
    /**
     * Static, so every window of this screen reads and moves the same record. The field has the
     * same name as its type, so a call such as Sceemp.BuscarSceemp() below goes to this field,
     * because Java prefers a variable over a type when a simple name could mean either.
     */
    static Sceemp Sceemp = new Sceemp();
    /**
     * Per-instance record, used here only to fetch the company data printed in the report header.
     */
    Conta000 Conta000 = new Conta000();
    
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    
    //CABECALHO DO RELATORIO
    static JTextField Formcodigo_empresa = new JTextField("");   
    /**
     * Both header fields are static and so shared by every instance. A Swing component has only
     * one parent, so adding them to a new window's panel takes them out of any earlier window.
     */
    static JTextField Formrazao = new JTextField("");   
        
    private JButton jButtonRelatorio = new JButton("Visualizar");
    
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton();
    private JButton jButtonLimpar = new JButton();     
     
    
    /**
     * Builds and shows the window, and it is also what registers this instance on the buttons and
     * fields, so no handler below fires before it runs.
     */
    public void CriarTelaJFin10001()   
    {
        // Must come before the addKeyListener, addMouseListener and addFocusListener calls below,
        // because it removes every JFin10001 listener, this instance's included.
        soltarTelaAnterior(Formcodigo_empresa);
        soltarTelaAnterior(Formrazao);
        
        f.setSize(550,250);
        
        // CENTRALIZAR UM JFRAME
        java.awt.Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        java.awt.Dimension windowSize = f.getSize();        
        // Centres the frame: on a 1920 by 1080 screen the 550 by 250 frame lands at x = (1920 -
        // 550) / 2 = 685 and y = (1080 - 250) / 2 = 415.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        //

        f.setTitle("JFin10001 - Relação de Materiais Presentes no Almoxarifado");        
         
        // Closing only hides the frame, so its components and listeners stay alive, and the shared
        // fields keep their text until LimparImagem clears them.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);         
        f.setResizable(false);
        
        //Eventos sobre a janela ativa, como abrir, fechar, ativar, desativar, etc.
        f.addWindowListener(new WindowAdapter() 
        {
            @Override
            public void windowClosing(WindowEvent e) 
            {
                // Calls the empty local hook, so closing does nothing beyond the hide chosen
                // above.
                windowClosed();
            }
        protected void windowClosed() 
        { 
        }                       
                               
      });         
      // 
            
        pl.setLayout(null);  
        pl.setVisible(true);
         
        // Icons are read from the classpath by absolute path. A missing file makes getResource
        // return null and building the ImageIcon fails, so each image has to be present under
        // /imagem.
        jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/primeiro.png"))); 
        jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/anterior.png"))); 
        jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/proximo.png"))); 
        jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/ultimo.png"))); 
        jButtonSalvar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png")));
        jButtonExcluir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/excluir.png")));                
        jButtonLimpar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));   
         
        // The tooltips name the function keys that keyPressed handles, and keyPressed only
        // receives keys from the code field, the one field that registers this key listener.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");                             
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");                             
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");                             
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");                             
        jButtonSalvar.setToolTipText(" Salvar (F2) ");
        jButtonExcluir.setToolTipText(" Excluir (F6) ");
        jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
         
        
        // Every toolbar button reports to actionPerformed, which tells them apart by comparing the
        // event source with each button field.
        jButtonPrimeiro.addActionListener(this);                                  
        jButtonAnterior.addActionListener(this);                                  
        jButtonProximo.addActionListener(this);                                  
        jButtonUltimo.addActionListener(this);                                  
        jButtonSalvar.addActionListener(this);                                 
        jButtonExcluir.addActionListener(this);                                 
        jButtonLimpar.addActionListener(this);                                 
 
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add(jButtonPrimeiro); 
        jBarraFerramentas.add(jButtonAnterior);
        jBarraFerramentas.add(jButtonProximo);
        jBarraFerramentas.add(jButtonUltimo);
        jBarraFerramentas.addSeparator(); 
        jBarraFerramentas.add(jButtonLimpar);
        jBarraFerramentas.addSeparator();                 
        jBarraFerramentas.add(jButtonSalvar);
        jBarraFerramentas.add(jButtonExcluir);  
         
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        // Absolute bounds are needed because the panel's layout is null. The toolbar takes the top
        // 40 pixels, and the labels start below it at y 50 with their fields at y 70.
        jBarraFerramentas.setBounds(1, 1, 250, 40);
        pl.add(jBarraFerramentas,null); 

         
//*************************************************************************************************
//  CABECALHO DO RELATORIO
//************************************************************************************************* 
          
       //CODIGO EMPRESA
        JLabel lblcodigo_empresa = new JLabel("Código");
        lblcodigo_empresa.setBounds(10,50,80,20);
        lblcodigo_empresa.setVisible(true);
        lblcodigo_empresa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));        
        lblcodigo_empresa.setForeground(new java.awt.Color(26,32,183));
        pl.add(lblcodigo_empresa); 
        
        Formcodigo_empresa.setBounds(10,70,80,20);
        Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));        
        Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);         
        Formcodigo_empresa.addKeyListener(this);        
        Formcodigo_empresa.setVisible(true);
        Formcodigo_empresa.addMouseListener(this);        
        Formcodigo_empresa.addFocusListener(new FocusAdapter() 
        {
          public void focusGained(FocusEvent e) 
          {                
        
          }    
        });
        Formcodigo_empresa.addFocusListener(new FocusAdapter() 
        {
          public void focusLost(FocusEvent e) 
          {
            String Formnulo = "";
            Formnulo = Formcodigo_empresa.getText();
            // Leaving a non-empty code field runs the same lookup as Enter. The text becomes
            // Sceemp's key, BuscarSceemp searches, and only a return code of 1 copies the found
            // record onto the screen; any other return leaves the typed text as it was.
            if (Formnulo.length() != 0) {
                
                CampointeiroChave();                
                Sceemp.BuscarSceemp();  
                // Recuperar o retorno 
                int i=0;
              i = Sceemp.getRetornoBancoSceemp();
              if (i==1) 
              {                                   
               buscar();
               DesativaFormJFin10001(); 
              }            
              
            }    
          }    
        });
        
        pl.add(Formcodigo_empresa);
        
        //RAZAO
        JLabel lblrazao = new JLabel("Razão Empresa");
        lblrazao.setBounds(120, 50, 100, 20);
        lblrazao.setVisible(true);
        lblrazao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));        
        lblrazao.setForeground(new java.awt.Color(26,32,183));
        pl.add(lblrazao);
        
        Formrazao.setBounds(120, 70, 400, 20);
        Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));        
        Formrazao.setVisible(true);
        Formrazao.addMouseListener(this);
        Formrazao.addFocusListener(new FocusAdapter() 
        {
          public void focusGained(FocusEvent e) 
          {             
          }    
        });
        Formrazao.addFocusListener(new FocusAdapter() 
        {
          public void focusLost(FocusEvent e) 
          {
          }    
        });
        pl.add(Formrazao);
        
//*************************************************************************************************
//  BOTAO E RODAPE
//************************************************************************************************* 
        
        //BOTAO VISUALIZAR RELATORIO
        jButtonRelatorio.setBounds(150, 150, 200, 25);
        jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
        jButtonRelatorio.setVisible(true);
        // The report button shares actionPerformed with the toolbar buttons and is picked out
        // there by identity.
        jButtonRelatorio.addActionListener(this); 
        jButtonRelatorio.setForeground(new java.awt.Color(200,133,50));                
        pl.add(jButtonRelatorio);  

//*************************************************************************************************
//  JFRAME
//************************************************************************************************* 
        
        f.add(pl);        
        // The frame is shown before the fields are cleared and focus is requested, since
        // requestFocus only takes effect on a component that is showing.
        f.setVisible(true);

        // Resets the shared record and both fields, so text left by an earlier window does not
        // carry over into this one.
        LimparImagem();
          
        HabilitaFormJFin10001(); 
         
        // Posicionar o cursor ao iniciar o programa  
        Formcodigo_empresa.requestFocus();          
 
    }     
        
    
    /**
     * Removes from a shared field the listeners that earlier windows of this screen added, so a
     * key, click or focus change on it is handled once, by the newest window.
     */
    private static void soltarTelaAnterior(JTextField campo)
    {
        for (KeyListener l : campo.getKeyListeners())
            if (l instanceof JFin10001) campo.removeKeyListener(l);
        for (MouseListener l : campo.getMouseListeners())
            if (l instanceof JFin10001) campo.removeMouseListener(l);
        // The focus listeners are anonymous inner classes, not JFin10001 itself, so they are
        // matched by their enclosing class rather than by instanceof.
        for (FocusListener l : campo.getFocusListeners())
            if (l.getClass().getEnclosingClass() == JFin10001.class) campo.removeFocusListener(l);
    }

    /**
     * Copies whatever record Sceemp holds at this moment into the two fields; a code of 7 shows as
     * "7". It reads no return code, so the callers decide whether a search succeeded.
     */
    public void buscar()
    {              
              String str = "";
              
                 str = Integer.toString(Sceemp.getcodigo_empresa());                 
                   Formcodigo_empresa.setText(str);
                    Formrazao.setText(Sceemp.getrazao());             

    }
 
    /**
     * Resets the shared record through LimparVariavelFoemp, then blanks both fields and puts the
     * cursor back in the code field.
     */
    public void LimparImagem()
    {      
        Sceemp.LimparVariavelFoemp(); 
        
        //CAMPOS FORM PRINCIPAL
        Formcodigo_empresa.setText("");
        Formrazao.setText("");
        
        //CAMPOS FORM PRINCIPAL
        Formcodigo_empresa.requestFocus();         
    }
        
    /**
     * Copies both fields into Sceemp, the code through CampointeiroChave and the name directly.
     */
    public void AtualizarTelaBuffer()
    {
       //CAMPOS FORM PRINCIPAL
        // CAMPO CHAVE
        CampointeiroChave(); 
        Sceemp.setrazao(Formrazao.getText());  
    }    
    
    /**
     * Makes both fields editable; it runs at start-up and after every clear.
     */
    public void HabilitaFormJFin10001()
    {      
        
        //CAMPOS FORM PRINCIPAL
        Formcodigo_empresa.setEditable(true);
        Formrazao.setEditable(true);        
    }     
    
    public void DesativaFormJFin10001()
    {      
        
        //CAMPOS FORM PRINCIPAL
        Formcodigo_empresa.setEditable(true);
        Formrazao.setEditable(true);            
        
    }
    
  
    public int ValidarDD()
    {      
        int retorno = 0;  
        
        return retorno;
    }   


     /**
      * Turns the code field into Sceemp's key. An empty field gives 0, so a following search asks
      * for code 0, while "15" gives 15.
      */
     public void CampointeiroChave()
    {
       String Formnulo = "";
       Formnulo = Formcodigo_empresa.getText(); 
       if (Formnulo.length() == 0) 
            { 
                Sceemp.setcodigo_empresa(0);  
            }
       else
         {   //INICIA SE
             int i =0;
             // Integer.parseInt throws NumberFormatException for text that is not a plain integer,
             // and this method does not catch it.
             i = Integer.parseInt(Formcodigo_empresa.getText()); 
             Sceemp.setcodigo_empresa(i);  
          }  //FINALIZA SE       
    }    

    /**
     * Points Conta000 at accounting code 1 and fetches that record, so the getters read in
     * actionPerformed return its company data for the report header.
     */
    private void CampointeiroChaveEmpresa()
    {
       // Carrega os dados da empresa de codigo contabil 1
       Conta000.setcodigo_contabil(1);
       Conta000.BuscarConta000();
       Conta000.getRetornoBancoConta000(); 
    }       
                      
//*************************************************************************************************
// KEY
//*************************************************************************************************       
     @Override
     public void keyTyped(KeyEvent e) {
     }

//*************************************************************************************************
// KEY PRESS
//*************************************************************************************************     
     @Override
     public void keyPressed(KeyEvent e) {
              
              // Each key code matches at most one branch below. F2 and F6 return right after their
              // message, and the other keys pass through the remaining checks without matching.
              int tecla = e.getKeyCode();                
        
              // Saving is refused on this screen, the same as with the Salvar button.
              if (tecla == KeyEvent.VK_F2)
              {  
                // EXECUTA ALTERACAO
                JOptionPane.showMessageDialog(null, "Alteração Inválida", "Operador", JOptionPane.ERROR_MESSAGE);   
                return;
              }     
         
              if (tecla == KeyEvent.VK_F5)
              {  
                // LIMPA TUDO
                LimparImagem();
                HabilitaFormJFin10001();      
              }   
         
              if (tecla == KeyEvent.VK_F6)
              {  
                // EXECUTA EXCLUSAO
                JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE); 
                return;                                
              }  

             // The field's code is copied into Sceemp first, so BuscarMenorSceemp starts from the
             // code on screen; buscar then shows the result without a return-code check. F8
             // follows the same pattern with BuscarMaiorSceemp.
             if (tecla == KeyEvent.VK_F7)
             {  
                 // BUSCA REGISTRO ANTERIOR
                CampointeiroChave();
                Sceemp.BuscarMenorSceemp();   
                buscar(); 
                DesativaFormJFin10001(); 
              } 
         
             if (tecla == KeyEvent.VK_F8)
            {  
                // BUSCA PROXIMO REGISTRO
                CampointeiroChave();
                Sceemp.BuscarMaiorSceemp();   
                buscar();   
                DesativaFormJFin10001();                 
            } 
         
             // F9 and F3 do not copy the field's code into Sceemp before asking for the last or
             // first record.
             if (tecla == KeyEvent.VK_F9)
            {  
                // FIM DE ARQUIVO
                Sceemp.FimarquivoSceemp();
                buscar(); 
                DesativaFormJFin10001();                 
            } 
         
            if (tecla == KeyEvent.VK_F3)
            {  
                // INICIO DE ARQUIVO
                Sceemp.InicioarquivoSceemp();
                buscar(); 
                DesativaFormJFin10001();                 
            } 
        
           // Enter repeats the focus-lost lookup, except that an empty field is not skipped:
           // CampointeiroChave turns it into code 0, and BuscarSceemp is asked for that code.
           if (tecla == KeyEvent.VK_ENTER)
           {  
                CampointeiroChave();                
                Sceemp.BuscarSceemp();  
                // Recuperar o retorno 
                int i=0;
                i = Sceemp.getRetornoBancoSceemp();
                if (i==1) 
                {                                   
                    buscar();
                    DesativaFormJFin10001(); 
                }              
            }      
     }  
     
//*************************************************************************************************
// ACTION
//*************************************************************************************************     
     @Override
     public void actionPerformed(ActionEvent e) {
         
               // Each button mirrors a function key: Excluir is F6, Salvar F2, Limpar F5, Anterior
               // F7, Proximo F8, Ultimo F9 and Primeiro F3.
               Object o = e.getSource();
            
               if ( o == jButtonExcluir)
               {
                  JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE); 
                  return;
               }     
               
               if ( o == jButtonSalvar)
               {
                  JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE); 
                  return;
               }    
               
               if ( o == jButtonLimpar)
               {
		  LimparImagem();  
                  HabilitaFormJFin10001();                 
               }     
               
               if ( o == jButtonAnterior)
               {
                 CampointeiroChave();
                 Sceemp.BuscarMenorSceemp();
                 //Executar o avanco     
                 buscar(); 
                 DesativaFormJFin10001();                    
               } 
         
              if ( o == jButtonProximo)
              {
                CampointeiroChave();
                Sceemp.BuscarMaiorSceemp();
                // EXECUTA AVANÇO
                buscar();     
                DesativaFormJFin10001();                  
              }  
         
               if ( o == jButtonUltimo)
               {
                Sceemp.FimarquivoSceemp();
                // EXECUTA AVANÇO
                buscar(); 
                DesativaFormJFin10001();                 
               }  
               if ( o == jButtonPrimeiro)
               {
                  Sceemp.InicioarquivoSceemp();
               // EXECUTA AVANÇO
                  buscar();     
                  DesativaFormJFin10001();                 
               }               
               
               // Builds and shows the stock report. The header data comes from accounting code 1
               // every time, and the code on screen is not read here.
               if (o == jButtonRelatorio)
               {
                 
                    //INICIO - Montar Jasper   

                    String cgc1 = "";
                    String razao1 = "";
                    String endereco1 = "";
                    String cidade1 = "";
                    String cep1 = "";
                    String bairro1 = "";
                    String uf1 = ""; 
                    String mes = "";
                    String nome = ""; 
                    
                    // Dados da Empresa que sera Impressa no Relatorio
                    CampointeiroChaveEmpresa();
                    // Each header value is trimmed of surrounding spaces before it goes into the
                    // report parameters; bairro is sent as an empty string.
                    cgc1 = Conta000.getcgc().trim();
                    razao1 = Conta000.getempresa().trim();
                    endereco1 = Conta000.getendereco().trim();
                    cidade1 = Conta000.getcidade().trim();
                    cep1 = Conta000.getcep().trim();
                    bairro1 = "";
                    uf1 = Conta000.getuf().trim();
                    // Fim Dados da Empresa que sera Impressa no Relatorio
                    
                    String sql = "";
                    String arquivo = "";    

                    // A relative classpath path, read below through the class loader, which takes
                    // resource names without a leading slash.
                    arquivo = "relatorios/JFin10001.jasper";

                    //FAZER O SQL AQUI
                  sql = sql+" select scemat.cod_produto, scemat.desc_01, scemat.unidade,  scemat.quantidade, ";
                  sql = sql+" scetipo.codigo_contabil, scetipo.tipo , scemodel.codigo , scemodel.produto ";
                  sql = sql+" from scemat ";
                  sql = sql+" inner join sceemp on sceemp.codigo_empresa = scemat.cod_empresa ";
                  sql = sql+" inner join scetipo on scemat.tabelatipo = scetipo.codigo_contabil ";
                  sql = sql+" inner join scemodel on scemat.tabelamodel= scemodel.codigo ";
                  sql = sql+" where scemat.quantidade > 0 ";
                  sql = sql+" order by scetipo.codigo_contabil ,  scemodel.codigo, scemat.desc_01 ";
                    //FIM DO SQL 

                    //Executar a consulta no banco 
                    //Aqui esta a query
                    ResultSet rsts = Conexao.execSQL(sql);  

                    /* Create the JRResultSetDataSource instance */

                    JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
                    //Create the JasperPrint object
                    //Make sure to pass the JasperReport, report parameters, and data source
                    InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);

                    // Parametros
                    HashMap parametros = new HashMap();
                    // The keys must match the parameter names declared in the compiled report,
                    // which reads its values by key.
                    parametros.put("USUARIO",Validacao.getUsuario() );
                    parametros.put("CGC", cgc1);
                    parametros.put("RAZAO", razao1);
                    parametros.put("ENDERECO", endereco1);
                    parametros.put("CIDADE", cidade1);
                    parametros.put("CEP", cep1);
                    parametros.put("BAIRRO", bairro1);
                    parametros.put("UF", uf1);
                    // Stays null when filling fails, so the viewer opens only for a filled report.
                    // JRException is shown as Erro 1 and any other exception as Erro 2, each in a
                    // dialog with its message.
                    JasperPrint jasperPrint = null;
                    try {
                        // Monta o relatorio para exportar
                         jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
                    } catch (JRException e1) {
                        JOptionPane.showMessageDialog(null, "JFin10001 - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
                    } catch (Exception e2){
                        JOptionPane.showMessageDialog(null, "JFin10001 - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
                    }

                    //create a new Viewer specifying that it not be exited on close, 
                    //then make it visible. 
                    if (jasperPrint != null) {
                    // The false argument keeps the viewer from exiting the whole application when
                    // it is closed.
                    JasperViewer jrviewer = new JasperViewer(jasperPrint, false);

                    jrviewer.setVisible(true);
                    }
                    
                  }     
         
     }
     
     @Override
     public void keyReleased(KeyEvent e) {
     }
     
//*************************************************************************************************
// MOUSE PRESS
//*************************************************************************************************        
    @Override
     public void mouseClicked(MouseEvent e) {

        // Only the right button acts. The cast holds because this listener is added only to the
        // two text fields, and Botao_Direito_Mouse receives the field and the click position
        // within it.
        if (e.getButton() == MouseEvent.BUTTON1) {
        }
        if (e.getButton() == MouseEvent.BUTTON2) {
        }
        if (e.getButton() == MouseEvent.BUTTON3) {
            javax.swing.text.JTextComponent vai = (javax.swing.text.JTextComponent)e.getComponent();
            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * The remaining mouse events are required by MouseListener and left empty.
     */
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
