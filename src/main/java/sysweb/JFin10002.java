/*
 * Builds a fixed-size Swing screen that shows company code 1 with its name, read-only, and prints
 * a JasperReports list of materials whose stock is below their lower limit. CriarTelaJFin10002
 * lays out the window and then calls LimparImagem, which runs buscar to load the company record
 * into the shared Conta000 instance. The report branch of actionPerformed later reads that same
 * instance for its header parameters, so the screen must be built before a report is asked for.
 * Save and delete, by key or button, only show error dialogs, while F5 and Limpar reload the
 * record. Right-clicking either field hands the field to Botao_Direito_Mouse.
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
import java.sql.SQLException;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class JFin10002 implements ActionListener,KeyListener,MouseListener {
    
    /**
     * The field has the same name as its class, and a variable obscures a type name, so every
     * Conta000.xxx call in this class goes to this instance. buscar fills it and the report reads
     * from it.
     */
    Conta000 Conta000 = new Conta000();
    
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    
    /**
     * Static, so every JFin10002 instance shares these two fields and writes to the same
     * components.
     */
    static JTextField Formcodigo_empresa  = new JTextField("");
    static JTextField Formrazao  = new JTextField("");
    
    private JButton   jButtonRelatorio = new JButton("Visualizar");

    private JToolBar jBarraFerramentas = new JToolBar();
    
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    
    private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton();
    private JButton jButtonLimpar = new JButton();
    
    public void CriarTelaJFin10002() {
        
        f.setSize(550,250);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize(); 

        // Centres the window on the screen. With a 1366x768 screen, x = (1366-550)/2 = 408 and y =
        // (768-250)/2 = 259.
        int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);

        f.setLocation(x, y);
        f.setTitle("JFin10002 - Relação de Materiais A Adquirir");
        // The frame is hidden on close, not disposed, so its components and the loaded Conta000
        // data stay in memory.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        f.addWindowListener(
          new WindowAdapter() {
            public void windowClosing( WindowEvent e )
                        { windowClosed(); }
            protected void windowClosed()
                        {  }    
          }
        ); 
        
        // With a null layout, every component below is placed only by its own setBounds call.
        pl.setLayout(null);
        pl.setVisible(true);
        
//botões da barra de ferramentas    
        jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/imagem/anterior.png" )));
        jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource( "/imagem/proximo.png" ))); 
        jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource(  "/imagem/ultimo.png"  )));

        jButtonSalvar.setIcon(new ImageIcon(this.getClass().getResource( "/imagem/salvar.png"     )));
        jButtonExcluir.setIcon(new ImageIcon(this.getClass().getResource( "/imagem/excluir.png"    )));
        jButtonLimpar.setIcon(new ImageIcon(this.getClass().getResource(  "/imagem/limpar_tudo.png")));    

        jButtonPrimeiro.setToolTipText( " Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText( " Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(  " Ir para o próximo registro (F8) "   );
        jButtonUltimo.setToolTipText(   " Ir para o último registro (F9) "    );
        jButtonSalvar.setToolTipText(   " Salvar (F2) "   );
        jButtonExcluir.setToolTipText(  " Excluir (F6) "  );
        jButtonLimpar.setToolTipText(   " Limpar Tudo (F5) "    );

        jButtonPrimeiro.addActionListener( this );
        jButtonAnterior.addActionListener( this );
        jButtonProximo.addActionListener( this );
        jButtonUltimo.addActionListener( this );
        jButtonSalvar.addActionListener( this );
        jButtonExcluir.addActionListener( this );
        jButtonLimpar.addActionListener( this );
//(posx,posy,largura,altura
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add( jButtonPrimeiro );
        jBarraFerramentas.add( jButtonAnterior );
        jBarraFerramentas.add( jButtonProximo );
        jBarraFerramentas.add( jButtonUltimo );
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add( jButtonLimpar );
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add( jButtonSalvar );
        jBarraFerramentas.add( jButtonExcluir );

        jBarraFerramentas.setFloatable( false );
        jBarraFerramentas.setVisible(true);
        jBarraFerramentas.setBounds( 1,1,250,40 );
        pl.add( jBarraFerramentas ,null );

// código da empresa==============================        
        JLabel lblcodigo_empresa =new JLabel("Código");
        lblcodigo_empresa.setBounds(10,50,80,20);
        lblcodigo_empresa.setVisible(true);
        lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcodigo_empresa.setForeground(new Color(26,32,183));
        pl.add(lblcodigo_empresa);

        Formcodigo_empresa.setBounds(10,70,80,20);
        // The code field is limited by a document from Validacao, and the text is right-aligned.
        // Only this field gets the key listener, so F2, F5 and F6 act only while it has focus.
        Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1) );
        Formcodigo_empresa.setHorizontalAlignment( JTextField.RIGHT );
        Formcodigo_empresa.addKeyListener(this);
        Formcodigo_empresa.setVisible(true);
        Formcodigo_empresa.addMouseListener(this);
        
        Formcodigo_empresa.addFocusListener(new FocusAdapter(){
            public void focusGained( FocusEvent e){
                         
            }
        });
        
        Formcodigo_empresa.addFocusListener(new FocusAdapter(){
            public void focusLost( FocusEvent e){
            }
        });
        pl.add(Formcodigo_empresa);
//================================
        
// nome da empresa===============================
        JLabel lblrazao =new JLabel("Razão Empresa");
        lblrazao.setBounds(120,50,100,20);
        lblrazao.setVisible(true);
        lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblrazao.setForeground(new Color(26,32,183));
        pl.add(lblrazao);

        Formrazao.setBounds(120,70,400,20);
        Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0) );
        Formrazao.setVisible(true);
        Formrazao.addMouseListener(this);
        
        Formrazao.addFocusListener(new FocusAdapter(){
            public void focusGained( FocusEvent e){
                                       
            }
        });
        
        Formrazao.addFocusListener(new FocusAdapter(){
            public void focusLost( FocusEvent e){
                
            }
        });
        pl.add(Formrazao);

        jButtonRelatorio.setBounds(150,150,200,25);
        jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
        jButtonRelatorio.setVisible(true);
        jButtonRelatorio.addActionListener(this);
        jButtonRelatorio.setForeground(new Color(200,133,50));
        pl.add(jButtonRelatorio);

        f.add(pl);
        f.setVisible(true);
        // Loads the company record before the fields are made read-only. The report depends on
        // Conta000 having been filled here.
        LimparImagem();
        HabilitaFormJFin10002();
        Formcodigo_empresa.requestFocus();

    }
    
    /**
     * Always looks up contabil code 1 and shows the literal "1" in the code field, whatever was
     * there before. The name comes from the record that BuscarConta000 loaded into Conta000.
     */
    public void buscar() {
        String str = "1";
        Conta000.setcodigo_contabil(1);
        Conta000.BuscarConta000();
        Formcodigo_empresa.setText (str);
        Formrazao.setText(Conta000.getempresa());
    }
    
    /**
     * Resets the screen by reloading the fixed record, then returns focus to the code field.
     */
    public void LimparImagem() {
      buscar();
      Formcodigo_empresa.requestFocus();
    }

    public void AtualizarTelaBuffer(){
    
    }
       
    /**
     * Makes both fields read-only, so the user can see the company but not change it.
     */
    public void HabilitaFormJFin10002() {
        Formcodigo_empresa.setEditable(false);
        Formrazao.setEditable(false);
    }

    public int ValidarDD() {
        return 0;
    }

    public void CampointeiroChave() {
    }

    public void keyTyped (KeyEvent e) {

    }

    /**
     * F2 (save) and F6 (delete) are refused with a dialog and return at once. F5 reloads the
     * record and reapplies read-only mode.
     */
    public void keyPressed (KeyEvent e) {
          int tecla = e.getKeyCode();

       if (tecla == KeyEvent.VK_F2) 
        {
            JOptionPane.showMessageDialog( null, "Alteração Inválida", "Operador", JOptionPane.ERROR_MESSAGE );
               return;
       }  
    
       if (tecla == KeyEvent.VK_F5)
        {
            LimparImagem();
            HabilitaFormJFin10002();
       }  

       if (tecla == KeyEvent.VK_F6)
        {
            JOptionPane.showMessageDialog( null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE );
            return;
        }  
    }
   
    /**
     * Only Excluir, Salvar, Limpar and the report button have branches here. Any other source
     * passes through without effect.
     */
    public void actionPerformed (ActionEvent e) {
       Object componente = e.getSource();
       
       if (componente == jButtonExcluir)
        {
            JOptionPane.showMessageDialog( null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE );
            return;
        }
       
       if (componente == jButtonSalvar)
        {
            JOptionPane.showMessageDialog( null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE );
            return;
        }

       if (componente == jButtonLimpar)
        {
             LimparImagem();
             HabilitaFormJFin10002();
        }

      if (componente   == jButtonRelatorio) {
      String sql =  "", arquivo = "", cgc1=""; 
      String razao1=""; 
      String endereco1="";
      String cidade1 ="";
      String cep1 = "";
      String bairro1 = "";
      String uf1 ="";
      String mes =""; 
      String nome ="";  
      // These values are read from the record that buscar loaded, and each one is trimmed before
      // it goes into the report header.
      cgc1= Conta000.getcgc().trim();
      razao1=Conta000.getempresa().trim();
      endereco1=Conta000.getendereco().trim();
      cidade1 = Conta000.getcidade().trim();
      cep1 =  Conta000.getcep().trim();
      // BAIRRO is always sent as an empty string, because it is not read from Conta000.
      bairro1 = "";
      uf1 = Conta000.getuf().trim();
      
  
      // This is a classpath resource. It is loaded through the ClassLoader, which takes paths
      // without a leading slash.
      arquivo = "relatorios/JFin10002.jasper";
 
      // Lists products whose quantity is below lim_inf. sugerido is the gap up to lim_sup, for
      // example lim_inf 10, lim_sup 50, quantity 4 gives a listed row with sugerido 46. Rows are
      // ordered by product code.
      sql= sql+ " select scemat.cod_produto, scemat.desc_01, ";
      sql= sql+ " scemat.lim_inf, scemat.lim_sup, scemat.quantidade , ";
      sql= sql+ "  abs (lim_sup    - scemat.quantidade ) as sugerido ";
      sql= sql+ " from scemat ";
      sql= sql+ " where scemat.quantidade <  lim_inf ";
      sql= sql+ " order by scemat.cod_produto ; ";

      ResultSet rsts  = Conexao.execSQL(sql);
      // The open ResultSet feeds the report directly, so it has to stay open until fillReport
      // finishes.
      JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);    
      InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);  
      // The keys must match the parameter names defined in the compiled template. USUARIO comes
      // from Validacao.getUsuario().
      HashMap parametros = new HashMap();
                                               
      parametros.put("USUARIO", Validacao.getUsuario());
      parametros.put("CGC",     cgc1);
      parametros.put("RAZAO",   razao1);
      parametros.put("ENDERECO",endereco1); 
      parametros.put("CIDADE",  cidade1);
      parametros.put("CEP",     cep1); 
      parametros.put("BAIRRO",  bairro1); 
      parametros.put("UF",      uf1);
        
      JasperPrint jasperPrint = null;  
          
      // A JRException is reported as "Erro 1" and any other exception as "Erro 2". In both cases
      // jasperPrint stays null.
      try {
          jasperPrint = JasperFillManager.fillReport(is,parametros,jrRS);}
          
      catch (JRException  e1) {
                               JOptionPane.showMessageDialog( null, "JFin10002 - Erro 1 ! \n"+e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );        
      } catch (Exception e2) { 
                               JOptionPane.showMessageDialog( null, "JFin10002 - Erro 2 ! \n"+e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );
      }
      
      // The result set and the connection are closed after filling, whether it succeeded or not. A
      // SQLException here is only printed.
      try {   rsts.close(); 
              Conexao.encerra();
      } catch (  SQLException e1) { e1.printStackTrace();}
      
      // sem relatório preenchido não há o que exibir
      if (jasperPrint != null) {
      // The false argument keeps the application running when the viewer window is closed.
      JasperViewer jrviewer = new JasperViewer(jasperPrint,false);
      jrviewer.setVisible(true);    
      }
      }    
    }
  
    public void keyReleased (KeyEvent e) {

    }
    public void  mouseClicked(MouseEvent e){
    int botao = e.getButton();
    int clicou = e.getButton();
    // Only the right button (BUTTON3) acts. The cast holds because this listener is attached only
    // to the two JTextFields. The field and the click position are passed to Botao_Direito_Mouse.
    if (e.getButton()== MouseEvent.BUTTON3){
    final JTextComponent vai;
    vai = (JTextComponent) e.getComponent();
    new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
    }
    }
    public void  mouseEntered(MouseEvent e){
    }
    public void  mouseExited(MouseEvent e){
    }
    public void  mousePressed(MouseEvent e){
    }
    public void  mouseReleased(MouseEvent e){
    }

} //end
