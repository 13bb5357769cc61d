/*
 * Shows a fixed-size Swing window for picking a company by code, browsing company records and
 * opening a product report for that company. CriarTelaJFin10003 builds the frame and registers
 * this object as the listener for the buttons, the code field's keys and both fields' mouse
 * clicks. Navigation works in three steps: CampointeiroChave copies the typed code into the static
 * Sceemp buffer, a Sceemp lookup moves that buffer, and buscar copies it back into the fields.
 * Save and delete only show error messages. The report runs a join of scemat and sceemp for the
 * chosen code, fills a compiled Jasper report from the classpath and opens it in a JasperViewer.
 */
package sysweb;

import java.awt.Color;
import java.awt.Cursor;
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
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Acts as the single ActionListener, KeyListener and MouseListener for its own components. The
 * event methods branch on the event source or key code.
 */
public class JFin10003 implements ActionListener, KeyListener, MouseListener
{

	   //Instanciar a Class dos Campos
	   static Sceemp Sceemp  = new Sceemp();
	   
	   //Criando os componentes
	   private JFrame f  = new JFrame();
	   /**
	    * Panel with no layout manager, so each component placed on it gets its position and size
	    * only from setBounds.
	    */
	   private JPanel pl = new JPanel();
	              
	   /**
	    * Static, so every instance of this class and the anonymous focus listener share this field
	    * and Formrazao, along with the Sceemp buffer.
	    */
	   static JTextField Formcodigo_empresa = new JTextField("");
       static JTextField Formrazao = new JTextField("");	  
	   
	   /**
	    * Its click runs the report branch of actionPerformed; it is not part of the toolbar.
	    */
	   private JButton jButtonRelatorio = new JButton("Visualizar");
	   
	   //Botoes da ToolBar
	   private JToolBar jBarraFerramentas = new JToolBar();
       /**
        * Toolbar buttons; their tooltips name the function keys that keyPressed maps to the same
        * actions.
        */
       private JButton jButtonPrimeiro = new JButton();
       private JButton jButtonAnterior = new JButton();
       private JButton jButtonProximo = new JButton();
       private JButton jButtonUltimo = new JButton();
       private JButton jButtonSalvar = new JButton();
       private JButton jButtonExcluir = new JButton();
       private JButton jButtonLimpar = new JButton();
       	       	   
       // Monta e exibe a tela
       public void CriarTelaJFin10003() 
       {
    	   
    	   //Tamanho da Tela
    	   f.setSize(550,250);
    	   	    	  	    	
    	   //Centralizar a Tela
    	   Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	   
    	   // For example, on a 1920x1080 screen the 550x250 window gets x = (1920-550)/2 = 685 and
    	   // y = (1080-250)/2 = 415.
    	   Dimension windowSize = f.getSize();
    	   
    	   int x = (int) ((screenSize.getWidth()  - windowSize.getWidth())  / 2);
    	   int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    	   
    	   f.setLocation(x, y);

    	   //Titulo da Barra
    	   f.setTitle("JFin10003 - Conferência de Produtos");
    	   
    	   //Fechar        
    	   f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    	   
    	   //Nao redimesionar
    	   f.setResizable(false);
    	   
    	   // With HIDE_ON_CLOSE the frame is only hidden. windowClosing calls the no-argument
    	   // windowClosed declared in this anonymous class, which is empty.
    	   f.addWindowListener(new WindowAdapter() 
    	   {
    		  public void windowClosing(WindowEvent e)
    		  {
    			  windowClosed(); //Fechar
    		  }
    		  protected void windowClosed()
    		  {
    		  }
    	   });
          
    	   //Desligar o LayoutManager
		   pl.setLayout(null); // Define o Painel
		   pl.setVisible(true);
		                          
		   //Botoes de Navegacao
		   jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		   // getResource resolves these absolute paths from the classpath root; if an image is
		   // missing the result is null.
		   jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png"))); 
		   jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		   jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png"))); 
		   jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png"))); 
		   jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));  
		   jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		   
		   jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		   jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		   jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		   jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		   jButtonSalvar.setToolTipText(" Salvar (F2) ");
		   jButtonExcluir.setToolTipText(" Excluir (F6) ");
		   jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

		   // All seven toolbar buttons share this object as their listener, and actionPerformed
		   // tells them apart by comparing the event source.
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
		   // Because the panel has no layout manager, these bounds are what give the toolbar a
		   // visible size.
		   jBarraFerramentas.setBounds(1, 1, 250, 40);
		   
		   pl.add(jBarraFerramentas, null);		   

		   //Label
		   JLabel lblcodigo_empresa = new JLabel("Código");
		   lblcodigo_empresa.setBounds(10,50,80,20);
		   lblcodigo_empresa.setVisible(true);
		   lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		   lblcodigo_empresa.setForeground(new Color(26, 32, 183));
		   
		   pl.add(lblcodigo_empresa);		   
		  		  
		   //TextField
		   Formcodigo_empresa.setBounds(10,70,80,20); // Localiza e Redimesiona o Campo
		   // The document from Validacao takes the place of the field's default one, so it
		   // controls what text the code field accepts.
		   Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));		   
		   Formcodigo_empresa.setHorizontalAlignment(SwingConstants.RIGHT);
		   // This is the only component that gets the key listener, so the F-key and Enter
		   // shortcuts work only while the code field has focus.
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
			   // Leaving the code field with text in it runs the same lookup as Enter. The fields
			   // are refilled only when Sceemp reports a return code of 1. Leaving it empty does
			   // nothing, and the current buffer stays in place.
			   public void focusLost(FocusEvent e)
			   {
				   String Formnulo = JFin10003.Formcodigo_empresa.getText(); 				  
		         if ( Formnulo.length() != 0 )
		         {			            
		            //Chave Primaria
		            CampointeiroChave();				  
			        // Sceemp names the static field here; in Java a variable name takes precedence
			        // over a type name, so these calls run on the shared instance.
			        Sceemp.BuscarSceemp(); 					  
			  	    int i = Sceemp.getRetornoBancoSceemp();
			    
			  	            if ( i == 1 )
			  	            {						   
			  	               buscar();							
							   DesativaFormJFin10003();
			  	            }
		            }     
		         }
		    });		   		   		   		   
		    
		   pl.add(Formcodigo_empresa); // Adiciona o Campo no Painel		   
		   		   
		   //Label
		   JLabel lblrazao = new JLabel("Razão Empresa");
		   lblrazao.setBounds(120,50,100,20);
		   lblrazao.setVisible(true);
		   lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
		   lblrazao.setForeground(new Color(26, 32, 183));
		   pl.add(lblrazao);
		  		  
		   //TextField
		   Formrazao.setBounds(120,70,400,20); // Localiza e Redimesiona o Campo
		   // Razão field with its own Validacao document. No key listener is attached, so the
		   // shortcuts do nothing while it has focus.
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
		    
		   pl.add(Formrazao); // Adiciona o Campo no Painel
		   		   
		   //Botão
		   jButtonRelatorio.setBounds(150, 150, 200, 25);		   
		   jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");  
		   jButtonRelatorio.setVisible(true);  
		   jButtonRelatorio.addActionListener(this);		   
		   jButtonRelatorio.setForeground(new Color(200,133,50));
		   pl.add(jButtonRelatorio);		   
		          
		   //Adiciona o painel na janela		  
		   f.add(pl); 
		   // LimparImagem and requestFocus run after the frame is shown, so the code field can
		   // take focus in a visible window.
		   f.setVisible(true);
		   
		   //Limpar a imagem
		   LimparImagem();
		   
		   //Habilitar os componentes
		   HabilitaFormJFin10003();
		   
		   //Foucus
		   Formcodigo_empresa.requestFocus();
		   
       }         
       
       //Preenche a tela com os dados do buffer
       public void buscar()
       {           
    	   
    	  String str = "";
    	  
    	  // For example, a buffer code of 42 shows as "42". A cleared buffer set to 0 by
    	  // CampointeiroChave shows "0", not an empty field.
    	  str = Integer.toString( Sceemp.getcodigo_empresa() );
    	  Formcodigo_empresa.setText(str);

    	  // Together with the line above, this fills both fields from the buffer, whichever lookup
    	  // loaded it.
    	  Formrazao.setText(Sceemp.getrazao()); 
    	  
       }
       
       //Limpa tela
       public void LimparImagem()
       { 
	       	 //Limpar Variaveis
		     Sceemp.LimparVariavelFoemp();
		     
		     //TexField
		     Formcodigo_empresa.setText("");

		     // Clears the Sceemp buffer first and then the fields, so a later lookup without
		     // typing a code starts from an emptied buffer.
		     Formrazao.setText("");
		     
		     //foucus
		     Formcodigo_empresa.requestFocus();
       }
       
       //Passao TexField para o Buffer
       public void AtualizarTelaBuffer()
       {           
    	  //Numero Inteiro -> Tranforma os campos para Buffer - Chave Primaria
    	  CampointeiroChave();
		  
    	  //Texto -> Tranforma os campos para Buffer
    	   
    	  Sceemp.setrazao(Formrazao.getText());
	      
       }	   
       
       //Habilitar
       public void HabilitaFormJFin10003()
       {
	    	//TextField
	    	Formcodigo_empresa.setEditable(true);
	    	
	    	// Only the code field's value reaches the buffer through CampointeiroChave;
	    	// AtualizarTelaBuffer also copies the razão text.
	    	Formrazao.setEditable(true);
       }      	   

       //Desabilita
       public void DesativaFormJFin10003()
       {
				 //TexField		      
		         Formcodigo_empresa.setEditable(true);		         
		    	
		    	 Formrazao.setEditable(true);
       }
       
       //Validacao
       public int ValidarDD()
       {
           // Always returns 0.
           int ret=0;
           
           return ret;
       } 
       
       //Chave Primaria
       public void CampointeiroChave()
       {
	    	  // Maps the code field to the buffer key: empty text gives 0, "000123" gives 123.
	    	  // Text that is not a valid int makes parseInt throw NumberFormatException.
	    	  String Formnulo  = "";
	    	  
	    	  Formnulo = Formcodigo_empresa.getText();	    	     	  
	    	  
	          if ( Formnulo.length() == 0 )	          
	          {
	        	 Sceemp.setcodigo_empresa(0);			    	     	     
	          }	               
	          else
	          {	    	     	        	  
	             int i = Integer.parseInt( Formcodigo_empresa.getText() );
	    	     Sceemp.setcodigo_empresa(i);    	     
	          }

       }       

       public void keyTyped(KeyEvent e)
       {

       }
       
       //Capturar as teclas
       public void keyPressed(KeyEvent e)
       {
    	   // The key codes are distinct, so at most one branch below runs for each key press.
    	   int tecla = e.getKeyCode();
    	   
    	   if ( tecla  == KeyEvent.VK_F2 ) // F2
    		{
    		   // F2 (save) and F6 (delete) only show an error message and change no data.
    		   JOptionPane.showMessageDialog(null, "Alteração Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
    		   return;
            }
    	   if ( tecla  == KeyEvent.VK_F5 ) // F5
    		{
    		   LimparImagem();
    		   
    		   HabilitaFormJFin10003();
    		   
    		}
    	   if ( tecla  == KeyEvent.VK_F6 ) // F6
   		   {
   		       JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
   		       return;
    	   }    		   
    	   if ( tecla  == KeyEvent.VK_F7 ) //F7  Anterior    		   
    	   {		       
		       // F7 and F8 first load the typed code as the key, so the previous or next record is
		       // found relative to what is in the field. F3 and F9 skip that step because they
		       // move to the first or last record.
		       CampointeiroChave();
    		    		   
    		   Sceemp.BuscarMenorSceemp();		   
		    		      		   
		       buscar();
		       
		       DesativaFormJFin10003();
           }
    	   if ( tecla  == KeyEvent.VK_F8 ) //F8
    	   {
	    	   CampointeiroChave();
    		    		   
    		   Sceemp.BuscarMaiorSceemp();		   
    		    		      		   
    		   buscar();
    		    
    		   DesativaFormJFin10003();           	   
   		   }
    	  
    	   if ( tecla  == KeyEvent.VK_F9 ) //F9 Ultimo 
    	   { 
    		    
    		   Sceemp.FimarquivoSceemp();
    		    
    		   buscar();
		   
    		   DesativaFormJFin10003();
    	   }
    		   
    	   if ( tecla  == KeyEvent.VK_F3 ) //F3 Primeiro 
    	   {
    		    
    		   Sceemp.InicioarquivoSceemp();
    		    
    		   buscar();    		    
    		    
    		   DesativaFormJFin10003();
		   }
    	   // Enter looks up the exact code and fills the fields only when getRetornoBancoSceemp
    	   // returns 1; any other value leaves the screen as typed.
    	   if ( tecla == KeyEvent.VK_ENTER ) 
    	   {    		    
	    	    CampointeiroChave();
	    	    		    		   
	    	    Sceemp.BuscarSceemp();    	    	    
	    	    
	    	    int i = Sceemp.getRetornoBancoSceemp();
	    	    
	                if ( i == 1 )
	                {						   
	                   buscar();							
					   					
					   //Desabilita
					   DesativaFormJFin10003();
	                }   		    
          }	   
       }

       public void keyReleased(KeyEvent e)
       {

       } 
       
       //Captura Eventos dos Botoes
       public void actionPerformed(ActionEvent e)
       {

		    // Each branch compares the source against one component. Save and delete return early;
		    // the other branches fall through the remaining checks.
		    Object o = e.getSource();
		    if ( o == jButtonExcluir )
		    {
				JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);


				return;
			}
		    
		    if ( o == jButtonSalvar )
		    {
				JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			if ( o == jButtonLimpar )
			{
				LimparImagem();

				HabilitaFormJFin10003();
			}
	   
    	    //Ir para o Registro Anterior
    	    if ( o == jButtonAnterior )
    	    {
    	             	             	    		    
    		    // Same sequence as F7: key from the field, Sceemp moves to the lower record, then
    		    // the screen is refilled.
    		    CampointeiroChave();
 		    
    		    Sceemp.BuscarMenorSceemp();		   
    		    
    		    buscar();
		     
    		    //Desabilita
    		    DesativaFormJFin10003();

    	     }
    	     
    	    //Ir para o Registro Proximo
    	    if ( o == jButtonProximo )
   	    	{
   	    	   
       		   CampointeiroChave();
       		   
       		   Sceemp.BuscarMaiorSceemp();
       		      		   
       		   buscar();
       		     
       		   DesativaFormJFin10003();
   		   }
   		   
    	    //Ir para o Ultimo Registro
    	    if ( o == jButtonUltimo )
    	    {
    		    
        		// First/last navigation ignores the typed code and refills the screen from
        		// wherever Sceemp lands.
        		Sceemp.FimarquivoSceemp();
    		    
    		    buscar();
		   
    		    DesativaFormJFin10003();
    	     }	     
    		
    	    //Ir para o Primeiro Registro
    	    if ( o == jButtonPrimeiro )
    	    {             	    	             		    
         		  Sceemp.InicioarquivoSceemp();
     		    
         		  buscar();
    		   		    
    	    	  DesativaFormJFin10003();
		    }
    	    
    	    if (o == jButtonRelatorio) 
    	    {   	    	
    	        // The wait cursor is set on the panel, so it shows only over this window. It is
    	        // reset on the empty-code exit and after the fill attempt.
    	        pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    	        
    	        int Formempresa = 0;
    	        String pega_emp = "";
    	        pega_emp = Formcodigo_empresa.getText().trim();
    	        if (pega_emp.equals("")) 
    	        {
    	        	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	                JOptionPane.showMessageDialog(null, "Selecione Empresa" , "Operador", JOptionPane.ERROR_MESSAGE);
	                return;
    	        }
    	        // The text is parsed to an int before it is concatenated into the SQL, so only the
    	        // parsed number reaches the query; for example, code "7" gives "where
    	        // scemat.cod_empresa = 7".
    	        Formempresa = Integer.parseInt(pega_emp);
    	    	
		    	 String sql = "", arquivo = "";
		    	 
		 		 arquivo = "relatorios/JFin10003.jasper";
		 		 
		         sql += " select sceemp.razao, scemat.cod_produto, scemat.desc_01, scemat.quantidade ";
		         sql += " from scemat ";
		         sql += " inner join sceemp on sceemp.codigo_empresa = scemat.cod_empresa ";
		         sql += " where scemat.cod_empresa = " + Formempresa + " ";
		         sql += " order by scemat.cod_produto ; ";
		 		 
		         // The rows come back ordered by product code, and the report's field names have
		         // to match these four selected columns.
		         ResultSet rsts = Conexao.execSQL(sql);
		
		         //datasource
		 		 JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
		 	
		         //file para jasperi
		 		 InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);	
		
		         //Parameters
		 		 HashMap parametros = new HashMap();
		 		 
		 		 // USUARIO is the only parameter passed to the report.
		 		 parametros.put("USUARIO", Validacao.getUsuario());

		 		 //Chamar para Criar o Relatorio JasperPrint
		         JasperPrint jasperPrint = null;
		         
		         try
		         {
		            // If filling fails, a message is shown for the failure, jasperPrint stays null
		            // and the code below still runs.
		            jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS );
		         }
		         catch (JRException e1) 
		         {
		        	JOptionPane.showMessageDialog(null, "JFin10003 - Erro 1 ! \n" + e1.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
		         } 
		         catch (Exception e2) 
		         {
		        	JOptionPane.showMessageDialog(null, "JFin10003 - Erro 2 ! \n" + e2.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
		         }
		       		
		         // Restored whether or not fillReport succeeded.
		         pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		       			 		 
		     	 //Abrir a tela para Visualizar
				 JasperViewer jrviewer = new JasperViewer(jasperPrint,false); //criar a varialvel padrão jasperviewer
				 jrviewer.setVisible(true);
	        	 
    	    } 
         
       } 

       //Capture Right Mouse
       public void mouseClicked(MouseEvent e) 
       {  
		  e.getButton();
		  
		  if (e.BUTTON1 == e.getButton()){
		  }
		  
		  // Only the right button opens the context menu. The cast holds because this listener is
		  // added only to the two JTextFields.
		  if ( e.getButton() == MouseEvent.BUTTON3 )
		  {
		           //Recuperar o componente
		    	   JTextComponent vai = (JTextComponent) e.getComponent();
		          		      	      		      
		           // The menu object gets the text component and the click coordinates relative to
		           // it.
		           new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(),e.getY());		     
        
		  } 
	      
      }

	  /**
	   * The remaining MouseListener methods, like keyTyped and keyReleased, are required by the
	   * interfaces and do nothing.
	   */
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
