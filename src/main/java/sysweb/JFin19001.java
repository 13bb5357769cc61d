/*
 * Shows a Swing window for looking up accounting classification records held in a shared static
 * Scetipo buffer, and for printing a JasperReports listing of materials grouped by classification.
 * Lookups always run in the same order: CampointeiroChave copies the typed code into the buffer, a
 * Scetipo search method runs, and buscar copies the buffer back into the two text fields. Toolbar
 * buttons and F-keys pressed in the code field reach the same navigation calls. Save and delete
 * are refused with a message, so the window only reads data. The report button loads the company
 * header from Conta000 and fills the compiled report from a SQL result set.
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
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * The class is its own action, key and mouse listener, so each handler tells events apart by
 * comparing the event source or the key code.
 */
public class JFin19001 implements ActionListener,KeyListener,MouseListener{
	
	// Tabela Principal
	static Scetipo Scetipo=new Scetipo();
	/**
	 * Holds the company record whose fields become the report header parameters.
	 */
	Conta000 Conta000=new Conta000();
	
	private JFrame f=new JFrame();
	private JPanel pl=new JPanel();
	
	/**
	 * Static, so every instance of this class shares these two fields and the Scetipo buffer
	 * above.
	 */
	static JTextField Formcodigo_empresa=new JTextField("");
	static JTextField Formrazao=new JTextField("");
	private JButton jButtonRelatorio=new JButton("Visualizar");
	
	private JToolBar jBarraFerramentas=new JToolBar();
	private JButton jButtonPrimeiro=new JButton();
	private JButton jButtonAnterior=new JButton();
	private JButton jButtonProximo=new JButton();
	private JButton jButtonUltimo=new JButton();
	private JButton jButtonSalvar=new JButton();
	private JButton jButtonExcluir=new JButton();
	private JButton jButtonLimpar=new JButton();
	
	
	/**
	 * Builds and shows the window, then clears the buffer and fields. It must run before any
	 * handler, because the handlers read fields that are only laid out and wired here.
	 */
	public void CriarTelaJFin19001() {
		
		f.setSize (550,250);
    	//Methods .setSize de to objeto objeto f de class JFrame
    	// Colocar tamanho da TelaP
    	
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension f1 = f.getSize();
		// Centers the frame on screen; for example, on a 1920x1080 screen a 550x250 frame lands at
		// x=(1920-550)/2=685 and y=(1080-250)/2=415.
		int x=(int)((d.getWidth() - f1.getWidth()) / 2);
		int y=(int)((d.getHeight() - f1.getHeight()) / 2);
		f.setLocation(x,y);
    	//Methods .setLocation(x, y) of  object f de class JFrame
    	// Variavel d su usada somente para pegar o tamanho da tela do microcomputador
    	
		f.setTitle("JFin19001 - Conferência Produtos Almoxarifado");
    	//Methods .setTitle(x, y) of  object f de class JFrame
    	// Colocar Titulo do Form
    	
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		
		f.setResizable(false);
		
		// Hiding is done by HIDE_ON_CLOSE above; this listener only calls its own empty method.
		f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent winEvt) {
                windowClosed();
            }
               protected void windowClosed() {
            }
        });		
		
		// With a null layout, every component below is placed by its setBounds call.
		pl.setLayout(null);
        pl.setVisible(true);
        
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		
		// The F-keys named here only work while the code field has focus, because it is the only
		// component given this key listener.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
		
		// All toolbar buttons share one listener; actionPerformed picks the action from the event
		// source.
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
		jBarraFerramentas.setBounds(1,1,250,40);
		pl.add(jBarraFerramentas,null);
	
		JLabel lblcodigo_empresa=new JLabel("Classificação Contabil");
		lblcodigo_empresa.setBounds(10,50,80,20);
		lblcodigo_empresa.setVisible(true);
		lblcodigo_empresa.setFont(new Font ("Dialog",Font.PLAIN, 12));
		lblcodigo_empresa.setForeground(new Color(26,32,183));
		pl.add(lblcodigo_empresa);
		
		
		Formcodigo_empresa.setBounds(10,70,80,20);
		Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo_empresa.setHorizontalAlignment (Formcodigo_empresa.RIGHT);
		Formcodigo_empresa.addKeyListener(this);
		Formcodigo_empresa.setVisible(true);
    	Formcodigo_empresa.addMouseListener(this);
    	
    	Formcodigo_empresa.addFocusListener(new FocusAdapter() {
			 public void focusGained(FocusEvent e) {
			    }
       });
	   	// When the code field loses focus with text in it, the typed code is looked up and the
	   	// form is filled on a match.
	   	Formcodigo_empresa.addFocusListener(new FocusAdapter() {
    		   public void focusLost(FocusEvent e) {				   
    			int i=0;
    			String Formnulo="";		  
    			Formnulo=Formcodigo_empresa.getText();
    			// An empty field skips the lookup, so clearing the field and tabbing away does not
    			// search for code 0.
    			if (Formnulo.length()!=0) {
    					CampointeiroChave();
					   	Scetipo.BuscarScetipo();
					    i=Scetipo.getRetornoBancoScetipo();
						   // A return code of 1 is the only value that fills the form; any other
						   // value leaves the fields as typed.
						   if (i==1) {
				    		   buscar();			  
				    		   DesativaFormJFin10001();
						   }
			     }
			  }
       });
		

		pl.add(Formcodigo_empresa);
		
		JLabel lblrazao=new JLabel("Descrição");
		lblrazao.setBounds(120,50,100,20);
		lblrazao.setVisible(true);
		lblrazao.setFont(new Font ("Dialog",Font.PLAIN, 12));
		lblrazao.setForeground(new Color(26,32,183));
		pl.add(lblrazao);
		
		
		Formrazao.setBounds(120,70,400,20);
		Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formrazao.setVisible(true);
    	Formrazao.addMouseListener(this);
		 Formrazao.addFocusListener(new FocusAdapter() {
			 public void focusGained(FocusEvent e) {
			    }
     });
	   	Formrazao.addFocusListener(new FocusAdapter() {
  		   public void focusLost(FocusEvent e) {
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
		f.setVisible (true);
		// Runs after the frame is visible, so focus can be requested on a field that is already
		// showing.
		LimparImagem();
		HabilitaFormJFin10001();
		Formcodigo_empresa.requestFocus();
 }
	
	/**
	 * Copies the buffer into the form; the integer code is turned into text, for example 12
	 * becomes "12".
	 */
	public void buscar() {
		
	  String str="";		
	  str = Integer.toString(Scetipo.getcodigo_contabil());
  	  Formcodigo_empresa.setText(str);
	  Formrazao.setText(Scetipo.gettipo());

	}
	
	/**
	 * Resets the Scetipo buffer and both fields, then returns focus to the code field for the next
	 * entry.
	 */
	public void LimparImagem() {
		
		Scetipo.LimparVariavelScetipo();
		Formcodigo_empresa.setText("");
		Formrazao.setText("");
		Formcodigo_empresa.requestFocus();
		
	}
	
	/**
	 * Copies the form into the buffer, the reverse of buscar: the key goes through
	 * CampointeiroChave and the description is copied as text.
	 */
	public void AtualizarTelaBuffer() {
		
		CampointeiroChave();
		Scetipo.settipo(Formrazao.getText());
		
	}
	
	
	/**
	 * Makes both text fields editable again after a clear.
	 */
	public void HabilitaFormJFin10001() {
		
		 Formcodigo_empresa.setEditable(true);
		 Formrazao.setEditable(true);
		
	}
	
	public void DesativaFormJFin10001() {
		
		 Formcodigo_empresa.setEditable(true);
		 Formrazao.setEditable(true);
		
	}
	
	public int ValidarDD() {
		
		int i=0;
		
		return i;
	}
	

	/**
	 * Puts the typed code into the buffer key before any lookup; an empty field becomes 0, and
	 * Integer.parseInt throws NumberFormatException for text that is not a plain integer.
	 */
	public void CampointeiroChave() {
			
			String Formnulo="";
			Formnulo=Formcodigo_empresa.getText();
			if (Formnulo.length()==0) {
				// The leading zeros make this a Java octal literal, but its value is still 0.
				Scetipo.setcodigo_contabil(00000000);
			}
			else {
				  int i=Integer.parseInt(Formcodigo_empresa.getText());
				  Scetipo.setcodigo_contabil(i);
			}
			
	     }
	
	/**
	 * Loads the company record with key 1 so the report can read its name and address; the lookup
	 * result code is read but not checked.
	 */
	private void CampointeiroChaveEmpresa() {
		
		// Octal literal whose value is 1.
		Conta000.setcodigo_contabil(00000001);
		Conta000.BuscarConta000();
		int i=0;
		i=Conta000.getRetornoBancoConta000();
		
 }

	@Override
	public void keyTyped(KeyEvent e) {
	}
	
	/**
	 * Each key is tested in its own if, so at most one branch matches a given key code; F2 and F6
	 * return early after their error message.
	 */
	@Override
	
    public void keyPressed(KeyEvent e) {
		
		int i=0;
	    int tecla=e.getKeyCode();
	    if (tecla==KeyEvent.VK_F2) {
	  	  JOptionPane.showMessageDialog(null, "Alteração Inválida", "Operador", JOptionPane.ERROR_MESSAGE );  
		  return;	  	
	    }

	    if (tecla==KeyEvent.VK_F5) {
			LimparImagem();
		    HabilitaFormJFin10001();
	    }

	    if (tecla==KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE );
		    return;	  	
	    }  
	    
	    // Previous and next search relative to the code now in the field, which is why the key is
	    // copied into the buffer first.
	    if (tecla==KeyEvent.VK_F7) {
			CampointeiroChave();
			Scetipo.BuscarMenorScetipo(0);
			buscar();			  
			DesativaFormJFin10001();
	   }
	   
	   if (tecla==KeyEvent.VK_F8) {
			   CampointeiroChave();
			   Scetipo.BuscarMaiorScetipo(0); 
			   buscar();			  
	    	   DesativaFormJFin10001();
	   }
	   
	   if (tecla==KeyEvent.VK_F9) {
		   Scetipo.FimarquivoScetipo(0); 
		   buscar();			  
		   DesativaFormJFin10001();
	   }
	   
	   // First and last ignore the typed code, so the buffer key is not refreshed before these
	   // calls.
	   if (tecla==KeyEvent.VK_F3) {
		   Scetipo.InicioarquivoScetipo(0);
		   buscar();			  
		   DesativaFormJFin10001();
   	   }
	   
	   // Enter does the same exact-code lookup as leaving the field.
	   if (tecla==KeyEvent.VK_ENTER) {
		  CampointeiroChave();
		  Scetipo.BuscarScetipo();
		  i=Scetipo.getRetornoBancoScetipo();
		  if (i==1) {
			   buscar();			  
	    	   DesativaFormJFin10001();}
   	   }
		
	}

	/**
	 * Button actions mirror the F-keys in keyPressed, except Save and Delete, which show slightly
	 * different refusal texts.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
		Object botao=e.getSource();
	    if (botao==jButtonExcluir) {
		    //  EXCLUIR 
              JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE );
              return;
        }

	    if (botao==jButtonSalvar) {
	    	  JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE );
	      	  return;	  	
		}
		
		if (botao==jButtonLimpar) {
			LimparImagem();
		    HabilitaFormJFin10001();
	    }
			
	    if (botao==jButtonAnterior) {
			CampointeiroChave();
		    Scetipo.BuscarMenorScetipo(0);
			buscar();			  
	    	DesativaFormJFin10001();
	   }
			   
	   if (botao==jButtonProximo) {
		   CampointeiroChave();
		   Scetipo.BuscarMaiorScetipo(0);
		   buscar();			  
	       DesativaFormJFin10001();
	   }
			   
	   if (botao==jButtonUltimo) {
		   Scetipo.FimarquivoScetipo(0);
		   buscar();			  
	       DesativaFormJFin10001();
		}
			   
	   if (botao==jButtonPrimeiro) {
		   Scetipo.InicioarquivoScetipo(0);
		   buscar();			  
	       DesativaFormJFin10001();
	     }

		   if (botao==jButtonRelatorio) {

				// The wait cursor is reset below after the fill attempt, whether it succeeds or
				// not.
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			 	    
			    String cgc1="";
				String razao1="";
				String endereco1="";
				String cidade1="";
				String cep1="";
				String bairro1="";
				String uf1="";
				String mes="";
				String nome="";


	    		// Must run before the getters below, which read the company record it loads.
	    		CampointeiroChaveEmpresa();

			    cgc1=Conta000.getcgc().trim();
			    razao1=Conta000.getempresa().trim();
			    endereco1=Conta000.getendereco().trim();
			    cidade1=Conta000.getcidade().trim();
			    cep1=Conta000.getcep().trim();
			    // The neighborhood parameter is always sent as an empty string.
			    bairro1="";
			    uf1=Conta000.getuf().trim();
	 
			    String sql="";
			    String arquivo="";
			    
				// Resolved through the class loader, so the compiled report must be on the
				// classpath under this relative path.
				arquivo = "relatorios/JFin19001.jasper";

			     	
				// Lists every material row joined to its company, classification and model; the
				// query does not filter on the code shown in the form.
				sql=sql+" select   scemat.cod_produto, scemat.desc_01, " ;   
			    sql=sql+" scemat.saldo_balanco  , scetipo.codigo_contabil, scetipo.tipo ,   "; 
			    sql=sql+" scemodel.codigo , scemodel.produto, scemat.unidade ,valor_total_balanco, valor_unit_balanco " ;    
			    sql=sql+" from scemat  " ;           
		        sql=sql+" inner join sceemp on sceemp.codigo_empresa = scemat.cod_empresa ";  
		        sql=sql+" inner join scetipo on scemat.tabelatipo = scetipo.codigo_contabil ";  
		        	 sql=sql+" inner join scemodel on scemat.tabelamodel= scemodel.codigo ";  
		            // Rows are ordered by classification, then model, then description, which is
		            // the order the report receives them in.
		            sql=sql+" order by scetipo.codigo_contabil ,  scemodel.codigo, scemat.desc_01 ;  ";  
			       // Executa SQL
		    	   ResultSet rsts = Conexao.execSQL( sql );
			       // The Jasper data source reads the result set row by row while the report is
			       // filled.
			       JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
			       InputStream is=this.getClass().getClassLoader().getResourceAsStream(arquivo);
					// These keys must match the parameter names declared in the compiled report.
					HashMap parametros = new HashMap();
					// Params se houver
					parametros.put("USUARIO",Validacao.getUsuario());
					parametros.put("CGC",cgc1 );
					parametros.put("RAZAO",razao1 );
					parametros.put("ENDERECO",endereco1 );
					parametros.put("CIDADE",cidade1 );
					parametros.put("CEP",cep1 );
					parametros.put("BAIRRO",bairro1);
					parametros.put("UF",uf1 );
					JasperPrint jasperPrint = null;
					try{
					 // A Jasper failure and any other exception each get their own numbered
					 // message, 1 or 2.
					 jasperPrint = JasperFillManager.fillReport(is, parametros,jrRS);
					}
					 catch (JRException e1) {
					            JOptionPane.showMessageDialog(null,"JFin19001 - Erro "+1+" ! \n"+ e1.getMessage() ,"Operador", JOptionPane.ERROR_MESSAGE);
							       }
					 catch (Exception e2) {
						 JOptionPane.showMessageDialog(null,"JFin19001 - Erro "+2+" ! \n"+ e2.getMessage() ,"Operador", JOptionPane.ERROR_MESSAGE);}
					
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					JasperViewer jrviewer = new JasperViewer(jasperPrint, false);  
					jrviewer.setVisible(true);
			  }	   
			   
		 }
	
	@Override
	   public void keyReleased(KeyEvent e) {
    }

	/**
	 * A right-click on either text field opens the context menu helper at the click position.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		
		    int BotaoApertado=0;
			int numero_click=e.getButton();
			BotaoApertado=e.getButton();
			
			if(e.getButton() == MouseEvent.BUTTON3){
		        // The cast holds because only the two text fields register this mouse listener.
		        JTextComponent vai = (JTextComponent) e.getComponent();
		        new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		     }

			
	}

	@Override
	public void mouseEntered(MouseEvent arg0) {
	}

	@Override
	public void mouseExited(MouseEvent arg0) {
	}

	@Override
	public void mousePressed(MouseEvent arg0) {
	}

	@Override
	public void mouseReleased(MouseEvent arg0) {
	}

}
