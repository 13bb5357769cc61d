/*
 * Runs a Swing window for adding, changing and deleting line items (movements held in Scemov) of
 * one document held in Scenota, whose company code and number are passed to criarTela74090. Typing
 * a product code and pressing Enter or leaving the field looks the product up in Scemat and then
 * looks for an existing movement. F2 or the save button copies the form into Scemov, validates it,
 * then inserts or alters it; an insert also updates the document's item counter and totals and the
 * product record. Closing the window hands the document keys back to JFin74000 and makes it
 * reload.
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
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * One instance is registered as the action, key and mouse listener for its own toolbar buttons and
 * form fields, so every handler below tells events apart by their source.
 */
public class JFin74090 implements ActionListener, KeyListener,MouseListener
{

  /**
   * Scemov is the buffer for the current movement; its lookups set the return code that save,
   * delete and the product lookup test (1 found, 0 not found).
   */
  Scemov Scemov = new Scemov();
  /**
   * Scenota is loaded by BuscarDadosArquivoScenota from the form keys, and its item counter and
   * totals are rewritten after each insert or delete.
   */
  Scenota Scenota = new Scenota();
  Scemat Scemat = new Scemat();

  /**
   * The one frame for this instance; fechaTela74090 disposes it.
   */
  JFrame f = new JFrame();

  JPanel pl = new JPanel();
  /**
   * The form fields are static, so every instance of this class shares the same components. This
   * is why fechaTela74090 removes the listeners it added.
   */
  static JTextField Formcod_empresa = new JTextField("");
  static JTextField Formtipo = new JTextField("");
  static JTextField Formos_numero2 = new JTextField("");
  /**
   * Shows the item number the next insert will use, as computed into autoincrement.
   */
  private JTextField Formordem_nr = new JTextField("");
  static JTextFieldMoedaRealUnitario Formquantidade = new JTextFieldMoedaRealUnitario(2);
  static JTextField Formcod_produto = new JTextField("");
  static JTextField Formdescricaoproduto = new JTextField("");
  static JTextFieldMoedaRealUnitario Formvalor_unitario = new JTextFieldMoedaRealUnitario(4);
  /**
   * This field and the other monetary fields after it are never placed on the panel. They carry
   * values that buscar loads from Scemov and that AtualizarTelaBuffer writes back, and
   * LimparImagem resets them to 0.00.
   */
  static JTextFieldMoedaReal Formvalor_icms = new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formvalor = new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formvalor_trib = new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formvalor_ntrib = new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formvalor_medio = new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formvalor_diferido = new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formvalor_base_sub = new JTextFieldMoedaReal();  
  static JTextFieldMoedaReal Formvalor_icms_sub = new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formaliq_icms = new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formaliq_ipi = new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formvalor_desconto = new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formperc_desconto = new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formvalor_liquido = new JTextFieldMoedaReal();
  static JTextFieldMoedaReal Formvalor_ipi = new JTextFieldMoedaReal();

  /**
   * Also kept off the panel; LimparImagem sets it to Validacao.data_hoje_usuario and
   * AtualizarTelaBuffer passes it to Scemov.
   */
  static DateField Formdt_estoque = new DateField();
  static JTextField FormstatusScemov = new JTextField("");

  private JToolBar     jToolBar1  = new JToolBar();
  private JButton      jButton1   = new JButton();
  private JButton      jButton2   = new JButton();
  private JButton      jButton3   = new JButton();
  private JButton      jButton4   = new JButton(); 
  private JButton      jButton8   = new JButton();
  private JButton      jButton9   = new JButton();
  private JButton      jButton12   = new JButton();
  
  /**
   * Next item number: the document's stored item_material plus one, set in
   * BuscarDadosArquivoScenota. It is used as the movement's ordem_nr and stored back into the
   * document on insert.
   */
  private int autoincrement = 0;
  /**
   * Kept in a field so fechaTela74090 can remove this focus listener from the shared static
   * product field.
   */
  private FocusAdapter ouvinteProduto;
  
   /**
    * Copies the stored keys into JFin74000's fields after clearing that screen, then makes it
    * rebuild its key and search, so it shows the document this window was opened for. The
    * listeners are removed because the static fields outlive this instance, and the next
    * criarTela74090 adds them again; without removal, handlers would pile up and fire for disposed
    * windows.
    */
   public void fechaTela74090()
   {
	  if (f != null)
	  {
          new JFin74000().LimparImagem();
	  	  JFin74000.Formcod_empresa.setText(Integer.toString(cod_empresa_retorno));
	  	  JFin74000.Formos_numero.setText(Integer.toString(cod_os_retorno));
          JFin74000.CampointeiroChave();
          JFin74000.buscar();
          Formcod_empresa.removeKeyListener(this);
          Formcod_empresa.removeMouseListener(this);
          Formos_numero2.removeMouseListener(this);
          Formcod_produto.removeKeyListener(this);
          Formcod_produto.removeMouseListener(this);
          Formcod_produto.removeFocusListener(ouvinteProduto);
          Formdescricaoproduto.removeMouseListener(this);
          Formquantidade.removeMouseListener(this);
          Formvalor_unitario.removeMouseListener(this);
          Formvalor.removeMouseListener(this);
          f.dispose();
	  }
   }

  /**
   * Keys of the document this window works on, set by criarTela74090. LimparImagem resets the key
   * fields to them, AtualizarTelaBuffer uses them as the movement keys whatever the fields show,
   * and fechaTela74090 returns them.
   */
  static int cod_empresa_retorno =  0;
  static int cod_os_retorno = 0;

  /**
   * The keys are stored first, because the LimparImagem call at the end reads them to fill the
   * fields and load the document.
   */
  public void criarTela74090(int empresaorigem, int os_origem)
  {

	cod_empresa_retorno  = empresaorigem;
    cod_os_retorno = os_origem;

     f.setSize(500, 320);
     f.setLocation(150, 200);
     f.setTitle("JFin74090 - Movimento Entrada Amoxarifado");
     // Hiding instead of exiting lets the window listener below clear the form and run
     // fechaTela74090, which disposes the frame.
     f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
     f.setResizable(false);

     f.addWindowListener(new WindowAdapter()
     {    
     public void windowClosing(WindowEvent e)
     {
    	   windowClosed();
     }
     // This is a plain no-argument helper called from windowClosing, not an override of
     // WindowAdapter.windowClosed(WindowEvent). Closing the window therefore runs LimparImagem and
     // fechaTela74090 straight away.
     protected void windowClosed()
     {
         LimparImagem();
         fechaTela74090();
     }
     });

  // Centers the frame and replaces the earlier fixed location. For example, a 1366x768 screen and
  // the 500x320 frame give x = (1366-500)/2 = 433 and y = (768-320)/2 = 224.
  Dimension d1 = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension d2 = f.getSize();
		int x1 = (int) ((d1.getWidth() - d2.getWidth()) / 2);
		int y1 = (int) ((d1.getHeight() - d2.getHeight()) / 2);

		f.setLocation(x1, y1);

    // A null layout makes every component's position come only from its setBounds call.
    JPanel pl = new JPanel();
    pl.setLayout(null);

  // ------------------------------------------------------------------------------------------------------
//  	 Define ToolBar
//  ------------------------------------------------------------------------------------------------------
  
       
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
  
  // All toolbar buttons share actionPerformed, which compares the event source with each button
  // field.
  jButton1.addActionListener(this);   
  jButton2.addActionListener(this);   
  jButton3.addActionListener(this);   
  jButton4.addActionListener(this);  
  jButton8.addActionListener(this);   
  jButton9.addActionListener(this);   
  jButton12.addActionListener(this);   
     
  jToolBar1.addSeparator(); 
  jToolBar1.add(jButton1 );    
  jToolBar1.add(jButton2 );    
  jToolBar1.add(jButton3 );    
  jToolBar1.add(jButton4 );  
  jToolBar1.addSeparator();
  jToolBar1.add(jButton12 );
  jToolBar1.addSeparator();
  jToolBar1.add(jButton8 );    
  jToolBar1.add(jButton9 ); 

  jToolBar1.setFloatable(false);
  jToolBar1.setVisible(true);
  jToolBar1.setBounds(1,1,250,40);
  
  pl.add(jToolBar1, null);    

//  ------------------------------------------------------------------------------------------------------
//  Define Labels
//  ------------------------------------------------------------------------------------------------------
  	JLabel lblcod_empresa = new JLabel("Empresa");
    lblcod_empresa.setBounds(320,5, 90,20);
    // The company field sits near the bottom of the panel without its label. HabilitaFormScemov
    // makes it read-only, and its text is parsed as the document key by CampointeiroChave and
    // BuscarDadosArquivoScenota.
    Formcod_empresa.setBounds(20,240, 60,20);
  	pl.add(Formcod_empresa);
    lblcod_empresa.setFont(new Font("Dialog",  Font.BOLD | Font.ITALIC,12)); 
    
    Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
    // With this key listener, F2 and F5 also work while the company field has focus; the F3, F7,
    // F8, F9 and Enter branches ignore it because its name is not "codigoproduto".
    Formcod_empresa.addKeyListener(this);
    Formcod_empresa.setVisible(true);
    Formcod_empresa.addMouseListener(this);
    Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);    
 
    JLabel lblos_numero2 = new JLabel("Nota Fiscal");
    lblos_numero2.setBounds(10,110, 90,20);
    Formos_numero2.setBounds(90,240, 60,20);
    pl.add(Formos_numero2);
    lblos_numero2.setFont(new Font("Dialog",  Font.BOLD | Font.ITALIC,12)); 

    Formos_numero2.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));
    Formos_numero2.setVisible(true);    
    Formos_numero2.addMouseListener(this);
    Formos_numero2.setHorizontalAlignment(JTextField.RIGHT);     

    
    JLabel lblordem_nr = new JLabel("Iten");
    lblordem_nr.setBounds(20,60, 90,20);
    pl.add(lblordem_nr);
    Formordem_nr.setBounds(20,80, 40,20);
    pl.add(Formordem_nr);
    lblordem_nr.setFont(new Font("Dialog",  Font.ITALIC,12)); 
    lblordem_nr.setForeground(new Color(26,32,183));

    Formordem_nr.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 1));
    Formordem_nr.setVisible(true);    
    Formordem_nr.addMouseListener(this);
    Formordem_nr.setHorizontalAlignment(JTextField.RIGHT);     
    
 
    JLabel lblcod_produto = new JLabel("Produto");
    lblcod_produto.setBounds(80,60, 90,20);
    pl.add(lblcod_produto);
    Formcod_produto.setBounds(80,80, 250,20);
    pl.add(Formcod_produto);
    lblcod_produto.setFont(new Font("Dialog",  Font.ITALIC,12)); 
    lblcod_produto.setForeground(new Color(26,32,183));

    // The product code field takes both key and mouse events from this instance, so Enter, the
    // function keys and the right-click menu all reach it.
    Formcod_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 18, 0));
    Formcod_produto.setVisible(true);    
    Formcod_produto.addMouseListener(this);
    Formcod_produto.addKeyListener(this);
    // keyPressed uses this component name to tell the product field apart from the company field.
    Formcod_produto.setName("codigoproduto");       
    
    Formcod_produto.addFocusListener( new  FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
    
      }
    });
    
    // Product lookup on leaving a non-empty product field. If Scemat finds the code, the
    // description is filled and the product fields are locked. The movement buffer is cleared and
    // rekeyed from the form, and if a movement already exists it is shown and its quantity and
    // unit price are locked.
    Formcod_produto.addFocusListener( ouvinteProduto = new  FocusAdapter()
    {
      public void focusLost(FocusEvent e)
    	{
        String Formnulo = Formcod_produto.getText();
        if ( Formnulo.length() != 0 )
        {
          Scemat.setcod_produto(Formcod_produto.getText());
    	  Scemat.BuscarScemat(1);
    	  int i = Scemat.getRetornoBancoScemat();
    	  if ( i == 1  )
    	  {
    		 buscarEstoqueMateriais();
    		 // Removes this key listener from the product field, so Enter and F3/F7/F8/F9 no
    		 // longer act on it. HabilitaFormScemov later restores only its editability.
    		 DesativaFormScemat();
    		 // Clearing before CampointeiroChave keeps values from an earlier movement out of the
    		 // lookup buffer.
    		 Scemov.LimparVariavelScemov();
    		 CampointeiroChave();
	  	     Scemov.BuscarScemov();
	 	     int estoque = Scemov.getRetornoBancoScemov();
			 if ( estoque == 1  )
			 {
			    buscar();
			    DesativaFormScemov(); 
			 }	    		 
    	  }	
        }
       }	      
    });  
    
    JLabel lblfalso_produto = new JLabel("Descrição");
    lblfalso_produto.setBounds(20,110, 90,20);
    pl.add(lblfalso_produto);
    Formdescricaoproduto.setBounds(20,130, 390,20);
    pl.add(Formdescricaoproduto);
    lblfalso_produto.setFont(new Font("Dialog",  Font.ITALIC,12)); 
    lblfalso_produto.setForeground(new Color(26,32,183));

    Formdescricaoproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 18, 0));
    Formdescricaoproduto.setVisible(true);    
    Formdescricaoproduto.addMouseListener(this);


    JLabel lblquantidade = new JLabel("Quantidade");
    lblquantidade.setBounds(20,160, 90,20);
    pl.add(lblquantidade);
    Formquantidade.setBounds(20,180, 90,20);
    pl.add(Formquantidade);
    lblquantidade.setFont(new Font("Dialog",  Font.ITALIC,12)); 
    lblquantidade.setForeground(new Color(26,32,183));

    Formquantidade.setVisible(true);    
    Formquantidade.addMouseListener(this);
	
    Formquantidade.addFocusListener( new  FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
      }
    });
    
    Formquantidade.addFocusListener( new  FocusAdapter()
    {
      public void focusLost(FocusEvent e)
       {
  	   }	      
    });      
    
    JLabel lblvalor_unitario = new JLabel("Valor Unitário");
    lblvalor_unitario.setBounds(120,160, 90,20);
    pl.add(lblvalor_unitario);
    Formvalor_unitario.setBounds(120,180, 90,20);
    pl.add(Formvalor_unitario);
    lblvalor_unitario.setFont(new Font("Dialog",  Font.ITALIC,12)); 
    lblvalor_unitario.setForeground(new Color(26,32,183));

    Formvalor_unitario.setVisible(true);    
    Formvalor_unitario.addMouseListener(this);
	
    Formvalor_unitario.addFocusListener( new  FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
      }
    });
    
    Formvalor_unitario.addFocusListener( new  FocusAdapter()
    {
      public void focusLost(FocusEvent e)
       {
  	      
  	   }	      
    });  
     
    JLabel lblvalor = new JLabel("Total Produtos");
    lblvalor.setBounds(240,160, 90,20);
    pl.add(lblvalor);
    Formvalor.setBounds(240,180, 90,20);
    pl.add(Formvalor);
    lblvalor.setFont(new Font("Dialog",  Font.ITALIC,12)); 
    lblvalor.setForeground(new Color(26,32,183));

    Formvalor.setVisible(true);    
    Formvalor.addMouseListener(this);

// Fim label
    f.add(pl);
    f.getContentPane().add(pl);
    f.setVisible(true);
    LimparImagem();
    HabilitaFormScemov();
  }
	 /**
	  * Copies the current Scemat record's description and code into the form, so after a lookup or
	  * navigation the code shows as stored.
	  */
	 void buscarEstoqueMateriais()
     {
    	Formdescricaoproduto.setText(Scemat.getdesc_01());
    	Formcod_produto.setText(Scemat.getcod_produto());
     }
	 
	 /**
	  * The document keys are taken from Scenota, so this depends on BuscarDadosArquivoScenota
	  * having loaded it earlier through LimparImagem.
	  */
	 void AtualizarArquivoScematMovimentoEstoque()
	 {
	    Scemat.setcod_produto(Formcod_produto.getText());
	   	Scemat.AlterarQuantidadeValor(Scenota.getcod_empresa(),Scenota.getos_numero());
	 }
	 
	 /**
	  * Runs only after a new movement is inserted. It stores autoincrement as the document's item
	  * count, so the next load yields the next number. It adds the movement's net value under
	  * "inclusao" before AlterarScenota saves the document, then updates the product record.
	  */
	 void AtualizarArquivoScenotaNovoProduto()
	 {
	      Scenota.setitem_material(autoincrement);
	      Scenota.somatoriaProdutos("inclusao", Scemov.getvalor_liquido());
		  Scenota.AlterarScenota(1);
		  AtualizarArquivoScematMovimentoEstoque();
	 }
	 
	 /**
	  * Builds the document key from the form and loads it. An empty field becomes key 0, and text
	  * that is not a valid int makes Integer.parseInt throw NumberFormatException. For example, a
	  * stored item_material of 3 gives autoincrement 4, and the item field shows "4".
	  */
	 void BuscarDadosArquivoScenota()
	 {
		 String Formnulo = "";
		 Scenota.settipo("56");
         Formnulo = Formcod_empresa.getText();
         if ( Formnulo.length() == 0)
         {
        		Scenota.setcod_empresa(0);	 
         }
         else
         {
             int i  = Integer.parseInt(Formcod_empresa.getText());
        	   Scenota.setcod_empresa(i);	 
         }	 
         Formnulo = Formos_numero2.getText();
         if ( Formnulo.length() == 0)
         {
        		Scenota.setos_numero(0);	 
         }
         else
         {
        	 int i  = Integer.parseInt(Formos_numero2.getText());
        	   Scenota.setos_numero(i);	 
         }	   
		 Scenota.BuscarScenota(1);
		 autoincrement = Scenota.getitem_material();
		 autoincrement++;
		 String texto = Integer.toString(autoincrement);
		 Formordem_nr.setText(texto);
	 }
	  
  /**
   * Copies every value of the current Scemov record into the form, including the off-panel fields.
   * Integer keys are turned to text, and money values go through setValorObject.
   */
  void buscar()
   {
      String texto = ""; 	  
      texto = Integer.toString(Scemov.getcod_empresa());
      Formcod_empresa.setText(texto);

      texto = Integer.toString(Scemov.getos_numero());
      Formos_numero2.setText(texto);

      texto = Integer.toString(Scemov.getordem_nr());
      Formordem_nr.setText(texto);  
      
      Formquantidade.setValorObject(Scemov.getquantidade());
      Formcod_produto.setText(Scemov.getcod_produto());
	  Formvalor_unitario.setValorObject(Scemov.getvalor_unitario());
	  Formvalor_icms.setValorObject(Scemov.getvalor_icms());
	  Formvalor.setValorObject(Scemov.getvalor());
	  Formvalor_trib.setValorObject(Scemov.getvalor_trib());
	  Formvalor_ntrib.setValorObject(Scemov.getvalor_ntrib());
	  Formvalor_medio.setValorObject(Scemov.getvalor_medio());
	  Formvalor_diferido.setValorObject(Scemov.getvalor_diferido());
	  Formvalor_base_sub.setValorObject(Scemov.getvalor_base_sub());
	  Formvalor_icms_sub.setValorObject(Scemov.getvalor_icms_sub());
	  Formaliq_icms.setValorObject(Scemov.getaliq_icms());
	  Formaliq_ipi.setValorObject(Scemov.getaliq_ipi());
	  Formvalor_desconto.setValorObject(Scemov.getvalor_desconto());
	  Formperc_desconto.setValorObject(Scemov.getperc_desconto());
	  Formvalor_liquido.setValorObject(Scemov.getvalor_liquido());
      Formvalor_ipi.setValorObject(Scemov.getvalor_ipi());
      Formdt_estoque.setValue(Scemov.getdt_estoque());
   }
  
  /**
   * Resets the form to the origin document rather than to blanks: the key fields get the stored
   * keys, money fields get 0.00 and the date gets today. It also clears the movement buffer and
   * reloads the document to recompute the next item number. It is called on open, on F5, by the
   * clear button, after a delete and on close.
   */
  void LimparImagem()
  {
      Formcod_empresa.setText(Integer.toString(cod_empresa_retorno));
      Formos_numero2.setText(Integer.toString(cod_os_retorno));
      Formquantidade.setText("");
      Formcod_produto.setText("");
      Formdescricaoproduto.setText("");
      Formvalor_unitario.setText("0.00");
      Formvalor_icms.setText("0.00");
      Formvalor.setText("0.00");
      Formvalor_trib.setText("0.00");
      Formvalor_ntrib.setText("0.00");
      Formvalor_medio.setText("0.00");
      Formvalor_diferido.setText("0.00");
      Formvalor_base_sub.setText("0.00");
      Formvalor_icms_sub.setText("0.00");
      Formaliq_icms.setText("0.00");
      Formaliq_ipi.setText("0.00");
      Formvalor_desconto.setText("0.00");
      Formperc_desconto.setText("0.00");
      Formvalor_liquido.setText("0.00");
      Formvalor_ipi.setText("0.00");
      Formdt_estoque.setValue(Validacao.data_hoje_usuario);
      Scemov.LimparVariavelScemov();
      BuscarDadosArquivoScenota();
  }
  
  /**
   * Moves the form into Scemov before any validation or write. The company, number and item come
   * from the stored keys and autoincrement, not from the key fields, so a save always targets this
   * document and its next item number.
   */
  void AtualizarTelaBuffer()
  {
	 Scemov.setcod_empresa(cod_empresa_retorno);
	 Scemov.setos_numero(cod_os_retorno);
	 Scemov.settipo("56");
	 Scemov.setordem_nr(autoincrement);
	 String Formnulo = "";
	 
	 Scemov.setcod_produto(Formcod_produto.getText());
     Scemov.setquantidade(Formquantidade.getValor());
	 Scemov.setvalor_unitario(Formvalor_unitario.getValor());
	 // Scemov derives valor from the unit price and quantity it already holds, so the two setters
	 // above must run first. The net value is then set equal to valor, and the form's own
	 // net-value field is never read.
	 Scemov.setvalor(Scemov.getvalor_unitario(),Scemov.getquantidade());
	 Scemov.setvalor_liquido(Scemov.getvalor());
	 Scemov.setvalor_icms(Formvalor_icms.getValor());
	 Scemov.setvalor_trib(Formvalor_trib.getValor());
	 Scemov.setvalor_ntrib(Formvalor_ntrib.getValor());
	 Scemov.setvalor_medio(Formvalor_medio.getValor());
	 Scemov.setvalor_diferido(Formvalor_diferido.getValor());
	 Scemov.setvalor_base_sub(Formvalor_base_sub.getValor());
	 Scemov.setvalor_icms_sub(Formvalor_icms_sub.getValor());
	 Scemov.setaliq_icms(Formaliq_icms.getValor());
	 Scemov.setaliq_ipi(Formaliq_ipi.getValor());
	 Scemov.setvalor_desconto(Formvalor_desconto.getValor());
	 Scemov.setperc_desconto(Formperc_desconto.getValor());
	 Scemov.setvalor_ipi(Formvalor_ipi.getValor());
	 Scemov.setdt_estoque((Date) Formdt_estoque.getValue(),0);
  }
  
  /**
   * The keys and the derived total stay read-only; the entry fields become editable again after a
   * clear.
   */
  void HabilitaFormScemov()
  {
	   Formcod_empresa.setEditable(false);
	   Formos_numero2.setEditable(false);
	   Formordem_nr.setEditable(false);
       Formquantidade.setEditable(true);	   
	   Formcod_produto.setEditable(true);
	   Formdescricaoproduto.setEditable(true);
	   Formvalor_unitario.setEditable(true);
	   Formvalor.setEditable(false);
	   Formvalor_icms.setEditable(true);
	   Formvalor_trib.setEditable(true);
	   Formvalor_ntrib.setEditable(true);
	   Formvalor_medio.setEditable(true);
	   Formvalor_diferido.setEditable(true);
	   Formvalor_base_sub.setEditable(true);
	   Formvalor_icms_sub.setEditable(true);
	   Formaliq_icms.setEditable(true);
	   Formaliq_ipi.setEditable(true);
	   Formvalor_desconto.setEditable(true);
	   Formperc_desconto.setEditable(true);
	   Formvalor_liquido.setEditable(true);
	   Formvalor_ipi.setEditable(true);
  }
    
  /**
   * After an existing movement is loaded, the product, quantity and unit price are frozen. These
   * values feed the total, and delete compares the unit price; the other value fields stay
   * editable.
   */
  void DesativaFormScemov()
  {
	   Formquantidade.setEditable(false);	   
	   Formcod_produto.setEditable(false);
	   Formdescricaoproduto.setEditable(true);
	   Formvalor_unitario.setEditable(false);
	   Formvalor_icms.setEditable(true);
	   Formvalor_trib.setEditable(true);
	   Formvalor_ntrib.setEditable(true);
	   Formvalor_medio.setEditable(true);
	   Formvalor_diferido.setEditable(true);
	   Formvalor_base_sub.setEditable(true);
	   Formvalor_icms_sub.setEditable(true);
	   Formaliq_icms.setEditable(true);
	   Formaliq_ipi.setEditable(true);
	   Formvalor_desconto.setEditable(true);
	   Formperc_desconto.setEditable(true);
	   Formvalor_liquido.setEditable(true);
	   Formvalor_ipi.setEditable(true);

  }
  
  /**
   * Locks the product code and description once a product has been found, and detaches this key
   * listener from the product field.
   */
  void DesativaFormScemat()
  {
   	   Formcod_produto.removeKeyListener(this);
       Formcod_produto.setEditable(false);
   	   Formdescricaoproduto.setEditable(false);
  }	

  /**
   * Checks the buffered movement, not the form, in a fixed order: company, number, quantity,
   * product, unit price. The first check that returns 1 stops the run and returns 1; 0 means every
   * check passed, and only then do save and delete go on.
   */
  public int ValidarDD()
  {
    int retornoValidacao =  0;
 
    retornoValidacao = 0;
    retornoValidacao = Scemov.verificacod_empresa(0);
    if ( retornoValidacao == 1 )
    {  	
    	return retornoValidacao;
    }	
    
    retornoValidacao = 0;
    retornoValidacao = Scemov.verificaos_numero(0);
    if ( retornoValidacao == 1 )
    {  	
    	return retornoValidacao;
    }	

    retornoValidacao = 0;
    retornoValidacao = Scemov.verificaquantidade(0);
    if ( retornoValidacao == 1 )
    {  	
    	return retornoValidacao;
    }	
    
    retornoValidacao = 0;
    retornoValidacao = Scemov.verificacod_produto(0);
    if ( retornoValidacao == 1 )
    {  	
    	return retornoValidacao;
    }	
    
    retornoValidacao = 0;
    retornoValidacao = Scemov.verificavalor_unitario(0);
    if ( retornoValidacao == 1 )
    {  	
    	return retornoValidacao;
    }
    
    return retornoValidacao;
  }
  
  /**
   * Sets the Scemov lookup keys from the form: the type "56", company and number (an empty field
   * becomes 0, text that is not a number makes parseInt throw) and the product code. The item
   * number is not set here.
   */
  void CampointeiroChave()
  {
	 String Formnulo = ""; 
	 Scemov.settipo("56");
	  
     Formnulo = Formcod_empresa.getText();
     if ( Formnulo.length() == 0 )
     {
     	Scemov.setcod_empresa(0);
     }
     else
     {
         int i  = Integer.parseInt(Formcod_empresa.getText());
         Scemov.setcod_empresa(i);
     }
     Formnulo = Formos_numero2.getText();
     if ( Formnulo.length() == 0 )
     {
     	Scemov.setos_numero(0);
     }
     else
     {
       int i  = Integer.parseInt(Formos_numero2.getText());
      	 Scemov.setos_numero(i);
     }  
     Scemov.setcod_produto(Formcod_produto.getText());
  }
  
  ;
  
  public void keyTyped(KeyEvent e) 
  {
  }

  /**
   * F2 saves as the save button does, and F5 clears as the clear button does. F3, F7, F8 and F9
   * move to the first, previous, next and last product, and Enter looks a product up, but these
   * last five act only when the product field sent the key.
   */
  public void keyPressed(KeyEvent e)
  {
    int tecla = e.getKeyCode();

    if ( tecla == KeyEvent.VK_F2 )
    {
      // The buffer is filled before ValidarDD because validation reads Scemov. A lookup return of
      // 0 leads to an insert, and any other value leads to an update.
      AtualizarTelaBuffer();
      int Keysave = ValidarDD();
      if ( Keysave == 0 )
      {
		  Scemov.BuscarScemov();
		  int i = Scemov.getRetornoBancoScemov();
		  
		  if ( i == 0  )
		  {
			  Object[] options = {"Sim","Não"};      
			  int     fecha = 0;
			  fecha = JOptionPane.showOptionDialog(
			  null,
			  "Confirma inclusão ?",
			  "Operador",
			  (JOptionPane.YES_NO_OPTION),
			  JOptionPane.QUESTION_MESSAGE,
			  null,
			  options,
			  options[0]);
		      
				  // Option index 0 is "Sim"; closing the dialog returns a different value, so
				  // nothing is written.
				  if ( fecha == 0 )
				  {
					 // The buffer is filled again after the lookup and dialog, so the write uses
					 // the form's values whatever the lookup left in Scemov.
					 AtualizarTelaBuffer();
					 // This flag is set only for new rows; the update path below leaves it
					 // unchanged.
					 Scemov.setatualizado("N");
					 Scemov.IncluirScemov();
					 AtualizarArquivoScenotaNovoProduto();
				  }
		  }
		  else
		  {
		
		      Object[] options = {"Sim","Não"};      
		      int     fecha = 0;
		      fecha = JOptionPane.showOptionDialog(
		      null,
		      "Confirma Alteração ?",
		      "Operador",
		      (JOptionPane.YES_NO_OPTION),
		      JOptionPane.QUESTION_MESSAGE,
		      null,
		      options,
		      options[0]);
		      
		          if ( fecha == 0 )
		          {
				 AtualizarTelaBuffer();
				 Scemov.AlterarScemov();
		          }
		  }	  		  
      }				  
    }
    
    if ( tecla == KeyEvent.VK_F5 )
    {
       LimparImagem();
       HabilitaFormScemov();
    }

if ( tecla == KeyEvent.VK_F7 )
    {
  	  Component c = (Component) e.getSource();

  	  /* obtém o NOME do objeto */
  	  String nomeobjecto = c.getName();
          // Only the product field carries this name, so the company field, which shares this
          // listener, cannot trigger navigation.
          if ( "codigoproduto".equals(nomeobjecto) )
          {
        	Scemat.setcod_produto(Formcod_produto.getText());
            // Moves Scemat from the typed code to the neighbouring product and shows it; the
            // movement buffer and the form's value fields stay unchanged.
            Scemat.BuscarMenorScemat(1);
        	buscarEstoqueMateriais();
        	return;
          }
    }
    
    if ( tecla == KeyEvent.VK_F8 )
    {
	  Component c = (Component) e.getSource();
    
	  /* obtém o NOME do objeto */
	  String nomeobjecto = c.getName();
        if ( "codigoproduto".equals(nomeobjecto) )
        {
          	Scemat.setcod_produto(Formcod_produto.getText());
          	Scemat.BuscarMaiorScemat(1);
          	buscarEstoqueMateriais();
          	return;
        }
    }
    
    if ( tecla == KeyEvent.VK_F9 )
    {
  	  Component c = (Component) e.getSource();
    	
  	  /* obtém o NOME do objeto */
  	  String nomeobjecto = c.getName();
          if ( "codigoproduto".equals(nomeobjecto) )
          {
          	// F9 and F3 below ignore the typed code and jump to the last or the first product.
          	Scemat.FimarquivoScemat(1);
          	buscarEstoqueMateriais();
          	return;
          }
     }
      
    if ( tecla == KeyEvent.VK_F3 )
    {
  	  Component c = (Component) e.getSource();
  
  	  /* obtém o NOME do objeto */
  	  String nomeobjecto = c.getName();
        if ( "codigoproduto".equals(nomeobjecto) )
        {
          	Scemat.InicioarquivoScemat(1);
          	buscarEstoqueMateriais();
           	return;
        }
    }
    
    if(tecla == KeyEvent.VK_ENTER)
    {
        Component c = (Component) e.getSource();
    	       /* obtém o NOME do objeto */
    	       String nomeobjecto = c.getName();
    	           // This follows the same steps as the focus-lost listener, except that
    	           // DesativaFormScemov is not called, so quantity and unit price stay editable
    	           // after an existing movement is shown.
    	           if ( "codigoproduto".equals(nomeobjecto) )
    	             {
    	                    String Formnulo = Formcod_produto.getText();
    	                    if ( Formnulo.length() != 0 )
    	                    {
    	                      Scemat.setcod_produto(Formcod_produto.getText());
    	                	  Scemat.BuscarScemat(1);
    	                	  int i = Scemat.getRetornoBancoScemat();
    	                	  if ( i == 1  )
    	                	  {
    	                		 buscarEstoqueMateriais();
    	                		 DesativaFormScemat();
    	              		     Scemov.LimparVariavelScemov();
    	              		     CampointeiroChave();
    	             	  	     Scemov.BuscarScemov();
    	             	  	     // As in the focus-loss path, the movement for this product is
    	             	  	     // looked up before its result is tested.
    	             	  	     int estoque = Scemov.getRetornoBancoScemov();
    	            			 if ( estoque == 1  )
    	            			 {
    	            			    buscar();
    	            			 }	    		 
    	                	   }	
    	                    }
    	             } 
     }
  }
  
  /**
   * The button checks are separate ifs compared by object identity; one event matches at most one
   * button.
   */
  public void actionPerformed(ActionEvent e)
  {
	  
    	  Object o = e.getSource();
      // Delete does not look the movement up again. It relies on the return code of the last
      // Scemov lookup, normally the one made when the product was entered, and reports "Informe
      // Produto" when that found nothing.
      if (o == jButton9 )
      {
          AtualizarTelaBuffer();
          int Keysave = ValidarDD();

          if ( Keysave == 0 )
          {
        	  int i = Scemov.getRetornoBancoScemov();
              if ( i == 1  )
              {

                  Object[] options = {"Sim","Não"};      
                  int     fecha = 0;
                  fecha = JOptionPane.showOptionDialog(
                  null,
                  "Confirma exclusão ?",
                  "Operador",
                  (JOptionPane.YES_NO_OPTION),
                  JOptionPane.QUESTION_MESSAGE,
                  null,
                  options,
                  options[0]);
                  
                      if ( fecha == 0 )
                      {
                          // The delete goes ahead only when the product's current unit value and
                          // the buffered unit price, which comes from the form, compare equal
                          // (compareTo returns 0). It then removes the movement, updates
                          // consumption and subtracts the buffered net value from the document
                          // under "exclusao" before saving it.
                          if (Scemat.getvalor_unitario_atual().compareTo(Scemov.getvalor_unitario()) == 0)
                          {     
                    		  Scemov.deleteScemov();
                    		  Scemov.AtualizaConsumoProdutos();
                    		  Scenota.somatoriaProdutos("exclusao", Scemov.getvalor_liquido());
                    		  Scenota.AlterarScenota(1);
                    		  LimparImagem();
                          }	
                          else
                          {
                        	  JOptionPane.showMessageDialog(null, "Valor Unitário Não Igual", "Operador", JOptionPane.ERROR_MESSAGE);
                          }	  
                      }
                      else
                      {
                    	  JOptionPane.showMessageDialog(null, "Movimento Cancelado ", "Operador", JOptionPane.ERROR_MESSAGE);
                      }	  
              }
              else
              {
                   JOptionPane.showMessageDialog(null, " Informe Produto", "Operador", JOptionPane.ERROR_MESSAGE);
              }	  
          }
       }
     
      // Same flow as F2 in keyPressed: fill, validate, look up, then confirm and insert or update.
      if ( o == jButton8 )
      { 
        AtualizarTelaBuffer();
        int Keysave = ValidarDD();
        if ( Keysave == 0 )
        {
  		  Scemov.BuscarScemov();
  		  int i = Scemov.getRetornoBancoScemov();
  		  
  		  if ( i == 0  )
  		  {
  			  Object[] options = {"Sim","Não"};      
  			  int     fecha = 0;
  			  fecha = JOptionPane.showOptionDialog(
  			  null,
  			  "Confirma inclusão ?",
  			  "Operador",
  			  (JOptionPane.YES_NO_OPTION),
  			  JOptionPane.QUESTION_MESSAGE,
  			  null,
  			  options,
  			  options[0]);
  		      
  				  if ( fecha == 0 )
  				  {
  					 AtualizarTelaBuffer();
  					 Scemov.setatualizado("N");
  					 Scemov.IncluirScemov();
  					AtualizarArquivoScenotaNovoProduto();
  				  }
  		  }
  		  else
  		  {
  		
  		      Object[] options = {"Sim","Não"};      
  		      int     fecha = 0;
  		      fecha = JOptionPane.showOptionDialog(
  		      null,
  		      "Confirma Alteração ?",
  		      "Operador",
  		      (JOptionPane.YES_NO_OPTION),
  		      JOptionPane.QUESTION_MESSAGE,
  		      null,
  		      options,
  		      options[0]);
  		      
  		          if ( fecha == 0 )
  		          {
  				 AtualizarTelaBuffer();
  				 Scemov.AlterarScemov();
  		          }
  		  }	  		  
        }				  
       }
  
      if ( o == jButton12 )
      {
        LimparImagem();
        HabilitaFormScemov();
       }
      
  	// The navigation buttons act whatever field has focus, unlike their function keys, and
  	// previous and next start from the code currently in the product field.
  	if ( o == jButton2 )
      {  		    
      	Scemat.setcod_produto(Formcod_produto.getText());
        Scemat.BuscarMenorScemat(1);
      	buscarEstoqueMateriais();
      }
  	if ( o == jButton3 )
  	{  		    
  	  	Scemat.setcod_produto(Formcod_produto.getText());
        Scemat.BuscarMaiorScemat(1);        	
  	 	buscarEstoqueMateriais();
  	}  		    
      
      if ( o == jButton4 )
      {  		    
          	Scemat.FimarquivoScemat(1);
          	buscarEstoqueMateriais();
      }
  		    
   	  if ( o == jButton1 )
   	  {  		    
           	Scemat.InicioarquivoScemat(1);
          	buscarEstoqueMateriais();
          	
   	  } 
   	  
 }
  
  public void keyReleased(KeyEvent e)
  {

  }

  /**
 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
 */
public void mouseClicked(MouseEvent e)
  {
	// Only text fields register this listener, so the cast to JTextComponent holds. On the third
	// (usually right) button the field and the click point are passed to Botao_Direito_Mouse.
	if (e.getButton() == e.BUTTON3)
     {		
          JTextComponent vai = (JTextComponent) e.getComponent();
          new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
     }
  }

  public void mouseEntered(MouseEvent e)
  {

  }

  public void mouseExited(MouseEvent e)
  {

  }

  public void mousePressed(MouseEvent e)
  {

  }

  public void mouseReleased(MouseEvent e)
  {

  }

}
