/*
 * Shows a small fixed-size window that attaches a supplier to one purchase, then saves that pair
 * as a Scecotacao record keyed by the purchase number and the supplier code. criarTela36290
 * receives the purchase number and company, and the user types a supplier code, browses first,
 * previous, next or last, or opens the lookup. Save, clear, delete and browsing work both from
 * toolbar buttons in actionPerformed and from F-keys in keyPressed, and the two paths call the
 * same helpers. Form values reach the data objects only through AtualizarTelaBuffer,
 * CampointeiroChave and CampointeiroChaveFornecedor, while buscarAgencia copies the Scefor buffer
 * back to the form. criarTela36290 must run first, since it stores the purchase number and adds
 * the listeners that fechaTela36290 removes on close.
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * One object listens to all buttons, keys and mouse clicks, and tells sources apart by reference
 * for buttons and by component name for keys.
 */
public class JFin36290 implements ActionListener, KeyListener, MouseListener {
	
	Validacao         validacao         = new Validacao();                                                                               
	/**
	 * These fields share their class names, and Java resolves such a simple name to the variable
	 * before the type, so every call below such as Scefor.BuscarScefor() goes to these instance
	 * buffers.
	 */
	Scecotacao        Scecotacao        = new Scecotacao();
	Scecompr          Scecompr          = new Scecompr();
	Scefor            Scefor            = new Scefor();

	/**
	 * The window is built by criarTela36290 and disposed by fechaTela36290.
	 */
	JFrame   f    =new JFrame();
	JPanel   pl   =new JPanel();
	
	
	/**
	 * The form fields are static, so every instance of this screen works on the same components;
	 * this is why fechaTela36290 must take its listeners off again before disposing.
	 */
	static JTextField                  Formcod_empresa     = new JTextField("");
	static JTextField                  Formtipo            = new JTextField("");
	static JTextField                  Formos_numero       = new JTextField("");
	static JTextField                  Formcodigo          = new JTextField("");
    static JTextField                  Formrazao           = new JTextField("");
	static DateField                   Formdt_estoque      = new DateField();
	static JTextField                  FormstatusScecotacao= new JTextField("");

	/**
	 * jButton1, 2, 3 and 4 go to the first, previous, next and last supplier, jButton8 saves,
	 * jButton9 deletes and jButton12 clears; F3, F7, F8, F9, F2, F6 and F5 give the same actions
	 * from the keyboard.
	 */
	private JToolBar jToolBar1       = new JToolBar();
	private JButton  jButton1        = new JButton();
	private JButton  jButton2        = new JButton();
	private JButton  jButton3        = new JButton();
	private JButton  jButton4        = new JButton();
	private JButton  jButton8        = new JButton();
	private JButton  jButton9        = new JButton();
	private JButton  jButton12        = new JButton();

	private int 	   autoincrement          = 0; 
	/**
	 * The lookup button sits right of the code field and opens the supplier search through Scefor.
	 */
	private JButton    jButtonLookupCodigo    = new JButton();
	/**
	 * The two focus adapters are kept in fields because removeFocusListener needs the same
	 * instances that were added.
	 */
	private FocusAdapter focoGanhoCodigo;
	private FocusAdapter focoPerdaCodigo;

	/**
	 * Before disposing, hands the purchase number back to JFin64000: its form is cleared, its
	 * number field gets os_geral, and it rebuilds its key and searches again so the calling screen
	 * shows the current state.
	 */
	public void fechaTela36290(){
    	    if(f!=null){
    	    // LimparImagem runs on a new JFin64000 object, while the calls after it go through
    	    // JFin64000's static members.
    	    new JFin64000().LimparImagem();
    	    JFin64000.Formos_numero.setText(Integer.toString(os_geral));
    	    JFin64000.CampointeiroChave();
    	    JFin64000.buscar();
    	    // Takes off the listeners this instance put on the shared static fields; if they
    	    // stayed, reopening the screen would attach more, and each key or click would run once
    	    // per listener still attached.
    	    Formcod_empresa.removeKeyListener(this);
    	    Formcod_empresa.removeMouseListener(this);
    	    Formos_numero.removeMouseListener(this);
    	    Formcodigo.removeKeyListener(this);
    	    Formcodigo.removeMouseListener(this);
    	    Formcodigo.removeFocusListener(focoGanhoCodigo);
    	    Formcodigo.removeFocusListener(focoPerdaCodigo);
    	    Formrazao.removeKeyListener(this);
    	    Formrazao.removeMouseListener(this);
    	    f.dispose();
	    }
	}
 /**
  * Purchase number of the open session, set by criarTela36290 and read when saving, deleting and
  * closing.
  */
 static   int os_geral;
 /**
  * The company code passed in is only stored in the shown code.
  */
 static   int empresa_retorno;
	/**
	 * Builds and shows the window for purchase os_origem of company empresaorigem, then clears the
	 * buffers, unlocks the supplier fields and fills the two key fields.
	 */
	public void criarTela36290(int empresaorigem,int os_origem){ 
		empresa_retorno=empresaorigem;
		os_geral=os_origem;
		f.setSize(500,220);
		f.setTitle("JFin36290 - Fornecedores Compra de Produtos");               
		// HIDE_ON_CLOSE only hides the frame; the window listener below does the cleanup and calls
		// dispose.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e){
			windowClosed();
        	}
			// A plain helper of the adapter, not an override of
			// WindowAdapter.windowClosed(WindowEvent), since it takes no event; windowClosing
			// calls it directly, and LimparImagem and fechaTela36290 resolve to the outer screen.
			protected void windowClosed() {	
				LimparImagem();
				fechaTela36290();	
			} 
		} );
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
		Dimension windowSize = f.getSize();  
		
		// Centers the frame, e.g. on a 1920x1080 screen x = (1920-500)/2 = 710 and y =
		// (1080-220)/2 = 430.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		
		// With the null layout each component is placed by setBounds; this local panel hides the
		// field pl and is the one added to the frame.
		JPanel pl =new JPanel(); pl.setLayout(null);   
			
		//-----------------------------------------------------------------------------------  
		// Criacao do componente JToolBar
		jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));                           
		jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));                           
		jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));                       
		jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));                               
		jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));                
		jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));							   
		//------------------------------------------------------------------------------------
		// dica de apoio 	
		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");                   
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");                  
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");                  
		jButton4.setToolTipText(" Ir para o último registro (F9 ");                   
		jButton8.setToolTipText(" Salvar (F2) ");                                  
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");
		//------------------------------------------------------------------------------------
		// criar eventos	
		jButton1.addActionListener(this);
		jButton2.addActionListener(this);
		jButton3.addActionListener(this);
		jButton4.addActionListener(this);
		jButton8.addActionListener(this);
		jButton9.addActionListener(this);                           
		jButton12.addActionListener(this);
	
		//----------------------------------------------------------------------------------------------------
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
		//-------------------------------------------------------------------------------------------------------------------------------------------------------------
		jToolBar1.setBounds(1,1,250,40);pl.add(jToolBar1,null);
		//-------------------------------------------------------------------------------------------------------------------------------------------------------------
		JLabel         lblcod_empresa = new JLabel("Empresa");	          lblcod_empresa.setBounds(320, 5,90, 20); 
		               // Placed at y 240, below the 220-pixel frame height, so the company code is
		               // held in the field without being visible; its label is not added to the
		               // panel.
		               Formcod_empresa.setBounds(20, 240, 60, 20); pl.add(Formcod_empresa);
			             lblcod_empresa.setFont(new Font("Dialog", Font.ITALIC, 12));
		               Formcod_empresa.setDocument (Validacao.getDocumento (Validacao.TipoTexto.NONE, 6, 1));
	                   Formcod_empresa.addKeyListener(this);
		               Formcod_empresa.setVisible(true);
	                   Formcod_empresa.addMouseListener(this);
		               Formcod_empresa.setHorizontalAlignment(SwingConstants.RIGHT);
		//-------------------------------------------------------------------------------------------------------------------------------------------------------------
		JLabel         lblos_numero = new JLabel("Nota Fiscal");	          lblos_numero.setBounds(10, 110,90, 20); 
   		               // Also placed below the visible area; BuscarDadosArquivoScecompr only
   		               // checks whether its text is empty.
   		               Formos_numero.setBounds(90, 240, 60, 20); pl.add(Formos_numero);
	   	                 lblos_numero.setFont(new Font("Dialog", Font.ITALIC, 12));
		               Formos_numero.setDocument (Validacao.getDocumento (Validacao.TipoTexto.NONE, 12, 1));
		               Formos_numero.setVisible(true);
		               Formos_numero.addMouseListener(this);
		               Formos_numero.setHorizontalAlignment(SwingConstants.RIGHT);
		//-------------------------------------------------------------------------------------------------------------------------------------------------------------
		JLabel                lblcodigo = new JLabel("Código");               lblcodigo.setBounds(20, 50,90, 20); pl.add(lblcodigo);
		               Formcodigo.setBounds(110, 50, 70, 20); pl.add(Formcodigo);
			             lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
					   lblcodigo.setForeground(new Color(26, 32, 183) ); 
				       Formcodigo.setDocument (Validacao.getDocumento (Validacao.TipoTexto.NONE, 6, 1));
					   Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
					   Formcodigo.addKeyListener(this);
	  				   Formcodigo.setVisible(true);
	 				   Formcodigo.addMouseListener(this);
					   // keyPressed compares this name to decide whether F3, F7, F8 and F9 browse
					   // suppliers.
					   Formcodigo.setName("codigoproduto");
					   Formcodigo.addFocusListener(focoGanhoCodigo = new FocusAdapter() {              
			           public void focusGained(FocusEvent e){
			           }
			        } );		
			        //--------------------------------------------------------
					Formcodigo.addFocusListener(focoPerdaCodigo = new FocusAdapter() {              
				       // When the code field loses focus with text in it, the code is loaded into
				       // Scefor and looked up; on a result of 1 the name and code are shown and
				       // the fields and browse buttons are locked.
				       public void focusLost(FocusEvent e){
				       String Formnulo="";	
				       Formnulo=Formcodigo.getText();
					if( Formnulo.length()!=0 ) 						{	  
							// Integer.parseInt inside this call throws NumberFormatException if
							// the text is not an integer.
							CampointeiroChaveFornecedor();
							Scefor.BuscarScefor();
							int i=Scefor.getRetornoBancoScefor();
							if(i==1){
							buscarAgencia();	
					        DesativaFormScefor();	
							}
				        }
					  }
			        } );	
					
			    jButtonLookupCodigo.setBounds(180, 50, 20, 20);
			    jButtonLookupCodigo.setVisible(true);
			    jButtonLookupCodigo.setToolTipText("Clique aqui para buscar um registro");
			    jButtonLookupCodigo.addActionListener(this);
			    jButtonLookupCodigo.setEnabled(true);
			    jButtonLookupCodigo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
			    pl.add(jButtonLookupCodigo);
 		//-------------------------------------------------------------------------------------------------------------------------------------------------------------
				JLabel                lblrazao = new JLabel("Razão Social");                lblrazao.setBounds(20, 80,90, 20); pl.add(lblrazao);
	                           Formrazao.setBounds(110, 80, 380, 20); pl.add(Formrazao);
		     		             lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
					           lblrazao.setForeground(new Color(26, 32, 183) ); 
				               Formrazao.setDocument (Validacao.getDocumento (Validacao.TipoTexto.NONE, 50, 0));
	  				           Formrazao.setVisible(true);
	 				           Formrazao.addMouseListener(this);
					           Formrazao.addKeyListener(this);
					           // Because this name differs from "codigoproduto", the browse keys
					           // do nothing while the name field has focus, but F2, F5 and F6
					           // still work.
					           Formrazao.setName("razaosocialfornecedor");
	//-------------------------------------------------------------------------------------------------------------------------------------------------------------
				f.add(pl);
      			f.getContentPane().add(pl);
			    f.setVisible(true);
		// Clears the buffers first and then unlocks the fields, so the two key fields filled below
		// are not erased.
		LimparImagem();
		HabilitaFormScecotacao();
		
		// os_geral already equals os_origem here, so the reassignment after this line leaves it as
		// it is.
		String str1=Integer.toString(empresaorigem);
		String str2=Integer.toString(os_geral);
		os_geral=os_origem;
		
		Formcod_empresa.setText(str1);
		Formos_numero.setText(str2);
		// Puts the cursor in the supplier code field so it can be typed or browsed at once.
		Formcodigo.requestFocus();
		
	}//------------------------------------------------
	//FIM :: CRIACAO DE MONTAGEM DE TELA
	//------------------------------------------------
	
//---------------------------------------------------------------------
//                    MONTANDO JANELA BUSCAR MATERIAL::JITEM
//---------------------------------------------------------------------
   void BuscarMaterialConjudado() {
                
	
   }//FINAL DA PESQUISA JANELA JITEM                        
 //---------------------------------------------------------------------
 //                    MONTANDO JANELA BUSCAR FORNECEDOR::Scefor
 //---------------------------------------------------------------------
			
	public void buscarAgencia(){
		// Copies the Scefor buffer to the form; the code goes through Integer.toString, so an
		// empty buffer with code 0 shows "0" rather than a blank field.
		Formrazao.setText(Scefor.getrazao());
		String str=Integer.toString(Scefor.getcodigo());
		Formcodigo.setText(str);
	}
	
	//FIM DA PESQUISA FORNECEDOR                        
	//---------------------------------------------------------------------
	//                 CONECTA COM A CLASSE Scecotacao BUSCAR
	//---------------------------------------------------------------------
	void buscar(){	
		
		// Shows the supplier stored in the Scecotacao buffer in the code field.
		String str="";
	      str=Integer.toString(Scecotacao.getfornecedor());
	      Formcodigo.setText(str);
	      
         	
      }  
	/**
	 * Loads the purchase header so a delete can check its deferido flag.
	 */
	void BuscarDadosArquivoScecompr(){
		      String Formnulo="";					
				Formnulo=Formos_numero.getText();
				// With an empty purchase number field, only os_numero is set to 0 and no search
				// runs, so getdeferido later reads whatever the Scecompr buffer already holds.
				if(Formnulo.length()==0) 						{	  
					Scecompr.setos_numero(0);
	            }
	            else{
	            	// The search uses os_geral rather than the field text, and uses the unit
	            	// company from Validacao for both the company and the search unit, then shows
	            	// that company in Formcod_empresa.
	            	Scecompr.setos_numero(os_geral);    
	            	Scecompr.setcod_empresa(Validacao.getUnidade_empresa()); 
					Scecompr.setCodigoUnidadePesquisa (Validacao.getUnidade_empresa());		
		            Scecompr.BuscarScecompr(1);	
	                String str=Integer.toString(Validacao.getUnidade_empresa());
	            	Formcod_empresa.setText(str);
	            	
	            }
	      
			
	}
	
	//---------------------------------------------------------------------
	//                 CONECTA COM A CLASSE Scecotacao LIMPAVARIAVEL
	//---------------------------------------------------------------------
	void LimparImagem(){
		// Resets both data buffers and the two supplier fields; the key fields keep their values.
		Scecotacao.LimpaVariavelScecotacao(); 
		Scefor.LimparVariavelScefor();
			
	    Formcodigo.setText("");
	    Formrazao.setText("");
		
		Formcodigo.requestFocus();
	}
	
	//---------------------------------------------------------------------
	//    CAMPO INTEIRO DA Scecotacao BUFFER
	//---------------------------------------------------------------------
	void AtualizarTelaBuffer(){
		
			
				// Copies the purchase number and typed supplier code into the Scecotacao buffer,
				// e.g. "125" sets fornecedor 125 and an empty field sets 0.
				Scecotacao.setcompra_nr(os_geral);
				String Formnulo="";					
				Formnulo=Formcodigo.getText();
				if( Formnulo.length()==0 ) 						{	  
					Scecotacao.setfornecedor(0);
		            }
		            else{
		            	int i=Integer.parseInt(Formcodigo.getText());
		            	Scecotacao.setfornecedor(i); 
		         
		            }

	}   
	//---------------------------------------------------------------------
	//    HABILITA AS EDITDATAFIELD DA Scecotacao DECIMAL
	//---------------------------------------------------------------------
	
	void HabilitaFormScecotacao(){
		// Component.removeKeyListener ignores a listener that is not registered, so removing
		// before adding leaves exactly one registration even after DesativaFormScefor.
		Formcodigo.removeKeyListener(this);
		Formcodigo.addKeyListener(this);  
			
		
		// The purchase key fields stay read-only; only the supplier code and name can be edited.
		Formcod_empresa.setEditable(false);
		Formos_numero.setEditable(false);
		
		
		Formcodigo.setEditable(true); 
		Formrazao.setEditable(true); 
		
				
		// Only the browse buttons are turned back on; save, delete and clear are never disabled.
		jButton1.setEnabled(true);                                 
		jButton2.setEnabled(true);                  
		jButton3.setEnabled(true);                 
		jButton4.setEnabled(true);                      
		
		
	}
	
	/**
	 * Locks the supplier fields and detaches key handling from the code field, leaving the buttons
	 * as they are.
	 */
	void DesativaFormScecotacao(){
		Formcodigo.removeKeyListener(this);
		Formcodigo.setEditable(false); 
		Formrazao.setEditable(false);
		
   }
	/**
	 * Run after the focus-loss lookup finds a supplier: the code field stops reacting to keys and
	 * browsing is off until HabilitaFormScecotacao reattaches the listener.
	 */
	void DesativaFormScefor(){
		Formcodigo.removeKeyListener(this);
		Formcodigo.setEditable(false); 
		Formrazao.setEditable(false);
		jButton1.setEnabled(false);                                 
		jButton2.setEnabled(false);                  
		jButton3.setEnabled(false);                 
		jButton4.setEnabled(false);      
		
   }
	//---------------------------------------------------------------------
	 //   VALIDANDO A Scecotacao INCLUIR
	//---------------------------------------------------------------------
		
	 public int ValidarDD(){
        
		// Returns 1 as soon as a check reports 1; otherwise returns the supplier check's result,
		// and callers save only when it is 0.
		int retornoValidacao=0;
		
			       retornoValidacao=0;
				   retornoValidacao = Scecotacao.verificacompra_nr(0);
				   if (retornoValidacao==1) return retornoValidacao;
			  
		
			       retornoValidacao=0;
				   retornoValidacao = Scecotacao.verificafornecedor(0);
				   if (retornoValidacao==1) return retornoValidacao;
			 
		
		
		return retornoValidacao;
	}
	//---------------------------------------------------------------------
	//    CAMPO CHAVE DA Scecotacao DECIMAL
	//---------------------------------------------------------------------
	void CampointeiroChave(){
		
			
				// Builds the same purchase and supplier key in the Scecotacao buffer as
				// AtualizarTelaBuffer, with 0 for an empty code field.
				Scecotacao.setcompra_nr(os_geral);
				String Formnulo="";					
				Formnulo=Formcodigo.getText();
				if( Formnulo.length()==0 ) 						{	  
					Scecotacao.setfornecedor(0);
		            }
		            else{
		            	int i=Integer.parseInt(Formcodigo.getText());
		              	Scecotacao.setfornecedor(i); 
		         
		            }

	}
	/**
	 * Sets the Scefor key from the code field, 0 when empty; previous and next start from this
	 * code.
	 */
	void CampointeiroChaveFornecedor(){
		String Formnulo="";					
		Formnulo=Formcodigo.getText();
		if( Formnulo.length()==0 ){	  
			Scefor.setcodigo(0);
            }
            else{
            	int i=Integer.parseInt(Formcodigo.getText());
            	Scefor.setcodigo(i); 
            }

	}
	//---------------------------------------------------------------------
	// Eventos                                                        
	//--------------------------------------------------------------------- 
	public void keyTyped(KeyEvent e)  {}

	public void keyPressed(KeyEvent e){
		
		// Each key is tested in its own if, and a key code matches at most one of them.
		int tecla = e.getKeyCode();  
		//-----------------------------------------------------------------------------------
		//  F2  CONFIRMAR INCLUSAO OU ALTERACAO
		//-----------------------------------------------------------------------------------
	if (tecla == KeyEvent.VK_F2) 	{
		
		
		
        // Save path: fill the buffer, validate, look the pair up, then insert if it is not found
        // or update if it is, each after a Sim/Não confirmation.
        AtualizarTelaBuffer();
        
        // Any nonzero validation result ends the save with no dialog.
        int Keysave=ValidarDD();
		 if (Keysave==0) {			    		 
			
		Scecotacao.BuscarScecotacao();
			int i=Scecotacao.getRetornoBancoScecotacao();
			// A lookup result of 0 is taken as no existing record, so the insert branch runs; any
			// other value leads to the update.
			if (i==0){
				Object[] options = { "Sim", "Não"};
				int fecha=0;
				// showOptionDialog returns the index of the chosen option, so 0 is "Sim"; closing
				// the dialog returns -1 and counts as no.
				fecha=JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
									 if(fecha==0) {
				           		  	 
										 // The buffer is filled again from the form after the
										 // lookup, before the insert is written.
										 AtualizarTelaBuffer();
										 Scecotacao.IncluirScecotacao();
										    }
								}else{
										Object[] options = { "Sim", "Não"};
										int fecha=0;
										fecha=JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,
													JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				       if(fecha==0) {
											         		AtualizarTelaBuffer();
										 					Scecotacao.AlterarScecotacao();
										               }
									}
			
		}
	}
	
	//-----------------------------------------------------------------------------------
	//  F5  APAGAR TUDO DA ROTINA SALVO NO BUFFER ATUALIZAR SCREEN()
	//-----------------------------------------------------------------------------------
		if (tecla ==KeyEvent.VK_F5)  	{ 
			// F5 clears the supplier and turns editing and browsing back on.
			LimparImagem();
			HabilitaFormScecotacao();
		}	
	    
	 
	//-----------------------------------------------------------------------------------
	    //  F6  EXCLUI O REGISTROS
	//-----------------------------------------------------------------------------------
		if (tecla ==KeyEvent.VK_F6) 	{ 
			 Object[] options = { "Sim","Não"};
				int fecha=0;
				fecha=JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION,
											JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				
		 if (fecha==0)  { 
		 
			 // The delete runs only when the purchase header's deferido flag is exactly "N"; any
			 // other value shows "Movimento já Deferido".
			 BuscarDadosArquivoScecompr();
			 String Deferido=Scecompr.getdeferido();
		     if( Deferido.equals("N")  )   {
		    	 
		    	 Scecotacao.deleteScecotacao();
						LimparImagem();
						HabilitaFormScecotacao();
		     }
		     else{
		    	 JOptionPane.showMessageDialog(null, "Movimento já Deferido", "Operador", JOptionPane.ERROR_MESSAGE); 	 
		                
		           }
		        }
				else {
					// Answering "Não" or closing the dialog reports the delete as cancelled.
					JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);	
		       }
	}	

	//-----------------------------------------------------------------------------------
	//  F7  OCORRENCIA MENOR DO ARQUIVO
	//-----------------------------------------------------------------------------------
		if (tecla == KeyEvent.VK_F7) 	{  
			 // Browse keys act only when the event comes from the component named "codigoproduto".
			 Component    c = (Component) e.getSource();  
				
	         String nomeobjecto = c.getName(); 
			 if (nomeobjecto.equals("codigoproduto"))                      {  
				 // Starts the search for the previous supplier from the code now in the field.
				 CampointeiroChaveFornecedor();
					Scefor.BuscarMenorScefor(1);
					buscarAgencia();
		     }
		     }
			//-----------------------------------------------------------------------------------
			//  F8  OCORRENCIA MAIOR DO ARQUIVO
			//-----------------------------------------------------------------------------------
				if (tecla == KeyEvent.VK_F8) 	{  
					Component    c = (Component) e.getSource();  
					
			         String nomeobjecto = c.getName(); 
		
					if (nomeobjecto.equals("codigoproduto"))                                   {  
						
						CampointeiroChaveFornecedor();
				            	Scefor.BuscarMaiorScefor(1);
				            	buscarAgencia();
		            
				}
		
			}	
		//-----------------------------------------------------------------------------------
		//  F9  ULTIMA OCORRENCIA MODELO
		//-----------------------------------------------------------------------------------	
		    if (tecla == KeyEvent.VK_F9) 	{ 
         
					 
				Component    c = (Component) e.getSource();  
					
		         String nomeobjecto = c.getName(); 
		   		if (nomeobjecto.equals("codigoproduto"))                           {  
		        
                   
		        	    // The last and first moves need no start key, so the field is not copied
		        	    // into Scefor first.
		        	    Scefor.FimarquivoScefor(1);
				           	buscarAgencia();
				           	
		          }
		      }
	      //-----------------------------------------------------------------------------------
		  //  F3  PRIMEIRA OCORRENCIA
		  //-----------------------------------------------------------------------------------
			if (tecla ==KeyEvent.VK_F3)   	{  
				Component    c = (Component) e.getSource();  
				
		         String nomeobjecto = c.getName(); 
	    		if (nomeobjecto.equals("codigoproduto"))               {
	          
                   
				        Scefor.InicioarquivoScefor(1);
				        	buscarAgencia();
				       
         
			}
        
   }
			//-----------------------------------------------------------------------------------
		    // KeyEvent.VK_ENTER
		    //-----------------------------------------------------------------------------------
		 if (tecla ==KeyEvent.VK_ENTER)  			{  
			    Component    c = (Component) e.getSource();  
				
		         String nomeobjecto = c.getName(); 
		         
	    	    // Enter on the code field calls BuscarMaterialConjudado, whose body is empty, so
	    	    // the key has no effect.
	    	    if (nomeobjecto.equals("codigoproduto"))
                {   BuscarMaterialConjudado();}
		} 
	}
	//---------------------------------------------------------------------
	    // actionPerformed                                                          
	//--------------------------------------------------------------------- 
	
	public void actionPerformed(ActionEvent e) {
		
		// Buttons are matched by reference, and each if is tested on its own.
		Object o = e.getSource();
		
		if (o == jButtonLookupCodigo) {
				if (o == jButtonLookupCodigo){
					
					 
				  // Opens the Scefor lookup, passing this screen's name.
				  Scefor.criarTelaLookupAgencia("JFin36290");
				  
				  
				}
			}
		
		
			// Same confirmation and deferido check as F6 in keyPressed.
			if (o == jButton9){
				Object[] options = { "Sim","Não"};
				int fecha=0;
				fecha=JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION,
											JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
				
		 if (fecha==0)  { 
		 
			 BuscarDadosArquivoScecompr();
			 String Deferido=Scecompr.getdeferido();
		     if( Deferido.equals("N")  )   {
		    	 
		    	 Scecotacao.deleteScecotacao();
						LimparImagem();
						HabilitaFormScecotacao();
		     }
		     else{
		    	 JOptionPane.showMessageDialog(null, "Movimento já Deferido", "Operador", JOptionPane.ERROR_MESSAGE); 	 
		                
		           }
		        }
				else {
					JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);	
		       }
	  }		
			// Same save flow as F2: validate, look up, then confirm insert or update.
			if (o == jButton8){
				
		        AtualizarTelaBuffer();
		        
		        int Keysave=ValidarDD();
				 if (Keysave==0) {			    		 
					
				Scecotacao.BuscarScecotacao();
					int i=Scecotacao.getRetornoBancoScecotacao();
					if (i==0){
						Object[] options = { "Sim", "Não"};
						int fecha=0;
						fecha=JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
											 if(fecha==0) {
						           		  	 
												 AtualizarTelaBuffer();
												 Scecotacao.IncluirScecotacao();
												    }
										}else{
												Object[] options = { "Sim", "Não"};
												int fecha=0;
												fecha=JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,
															JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
						       if(fecha==0) {
							         		AtualizarTelaBuffer();
										 	Scecotacao.AlterarScecotacao();
								               }
							}
					
				}				
			  }	
			
			
			// Clear button, same as F5.
			if (o == jButton12){
				LimparImagem();
				HabilitaFormScecotacao();
			  }	
				// Previous and next start from the code in the field, first and last from the ends
				// of the file, and each ends by showing the result through buscarAgencia.
				if (o == jButton2){          
					CampointeiroChaveFornecedor();
		            Scefor.BuscarMenorScefor(1);
		            buscarAgencia();
		       
				  }	
							
				if (o == jButton3){
					    	CampointeiroChaveFornecedor();
				    	Scefor.BuscarMaiorScefor(1);
				    	buscarAgencia();
	         }					
					

					
			if (o == jButton4){
				Scefor.FimarquivoScefor(1);
				buscarAgencia();
			  }	
				if (o == jButton1){
					Scefor.InicioarquivoScefor(1);
					buscarAgencia();
				  }	
	
	
}
	public void keyReleased(KeyEvent e){ }
	//---------------------------------------------------------------------
	    // ~ Methods
	//--------------------------------------------------------------------- 
	public void mouseClicked(MouseEvent e) {
		int cod = e.getButton();
		cod = e.getButton();

		// A right click on a field creates a Botao_Direito_Mouse with that field and the click
		// position.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai;
			// The cast holds because this listener is added only to JTextField components here.
			vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}

}
