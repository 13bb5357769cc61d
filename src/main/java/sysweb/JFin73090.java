/*
 * A Swing window for entering product lines of a note: it is opened for one company and note, and
 * closing it hands those keys back to JFin73000 and reloads that screen. LimparImagem resets the
 * fields and reads the note to work out the next item number. Typing a product code and pressing
 * Enter or leaving the field looks the product up and, if a movement already exists for that key,
 * loads it. Saving copies the form into the Scemov buffer with AtualizarTelaBuffer and validates
 * it with ValidarDD, then inserts or alters depending on the lookup's return code. Inserts and
 * deletes also update the note totals and the product stock. Most fields are static, so their
 * values and listeners outlive any one window.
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
 * One instance listens to its own toolbar buttons and to keys and mouse clicks on the form fields;
 * because most fields are static, anything added here stays on them until fechaTela73090 removes
 * it.
 */
public class JFin73090 implements ActionListener, KeyListener, MouseListener  {
	/**
	 * Movement buffer: form values are copied into it before validating or saving, and its lookup
	 * return code decides between insert and alter.
	 */
	Scemov Scemov = new Scemov(); 
	/**
	 * Note buffer: read to get the note's last item number, then updated with product totals when
	 * a line is inserted or deleted.
	 */
	Scenota Scenota = new Scenota();
	/**
	 * Product buffer: filled by product lookups and navigation, then copied into the code and
	 * description fields by buscarEstoqueMateriais.
	 */
	Scemat  Scemat  = new Scemat(); 
	
	JFrame f = new JFrame();
	JPanel pl = new JPanel(); 
	/**
	 * Static fields are shared by every instance and keep their text after the window closes, so
	 * each opening depends on LimparImagem to reset them.
	 */
	static JTextField  Formcod_empresa = new JTextField(""); 
	static  JTextField  	Formtipo                = new JTextField("")    ; 	
	static  JTextField  	    Formos_numero2      = new JTextField("")    ; 	
	private JTextField  	Formordem_nr            = new JTextField("")    ; 	
	/**
	 * Quantity is shown with 2 decimals; the unit value below uses 4.
	 */
	static  JTextFieldMoedaRealUnitario  	Formquantidade          = new JTextFieldMoedaRealUnitario(2);
	static  JTextField  	Formcod_produto         = new JTextField("")    ; 	
	static  JTextField  	Formdescricaoproduto    = new JTextField("")    ; 	
	static  JTextFieldMoedaRealUnitario  	Formvalor_unitario      = new JTextFieldMoedaRealUnitario(4);
	/**
	 * The tax, discount and average-value fields from here down are never added to the panel, but
	 * buscar, LimparImagem and AtualizarTelaBuffer still read and write them, so they travel with
	 * the record.
	 */
	static  JTextFieldMoedaReal  	Formvalor_icms          = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formvalor               = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formvalor_trib          = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formvalor_ntrib         = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formvalor_medio         = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formvalor_diferido      = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formvalor_base_sub      = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formvalor_icms_sub      = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formaliq_icms           = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formaliq_ipi            = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formvalor_desconto      = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formperc_desconto       = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formvalor_liquido       = new JTextFieldMoedaReal();
	static  JTextFieldMoedaReal  	Formvalor_ipi           = new JTextFieldMoedaReal();
	/**
	 * Reset to Validacao.data_hoje_usuario by LimparImagem; its value is cast to Date when copied
	 * into the movement.
	 */
	static  DateField 	    Formdt_estoque      = new DateField() ;
	static  JTextField      FormstatusScemov  	= new JTextField("")    ; 
	private JToolBar jToolBar1 = new JToolBar();	
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();

	/**
	 * Item number for a new line: the note's stored item count plus one. Example: a note whose
	 * last item is 3 gives 4, which becomes ordem_nr on save and the note's new item count after
	 * an insert.
	 */
	private int autoincrement=0;
	/**
	 * Kept in a field so fechaTela73090 can remove exactly this listener from the static product
	 * field.
	 */
	private FocusAdapter focoProduto;
	/**
	 * Clears JFin73000, puts the company and note this window was opened for back into its keys,
	 * and reloads it there before detaching listeners and disposing the frame. The clear comes
	 * first so that buscar refills a blank screen.
	 */
	public void fechaTela73090(){	
		if(f != null){	
			new JFin73000().LimparImagem();
			JFin73000.Formcod_empresa.setText(Integer.toString(cod_empresa_retorno));
			JFin73000.Formos_numero.setText(Integer.toString(cod_os_retorno));
			JFin73000.CampointeiroChave();
			JFin73000.buscar();
			// Detached because the fields are static; left in place, events on them would still
			// reach this disposed instance after a new window registers its own.
			Formcod_empresa.removeKeyListener(this);
			Formcod_empresa.removeMouseListener(this);
			Formos_numero2.removeMouseListener(this);
			Formquantidade.removeMouseListener(this);
			Formcod_produto.removeMouseListener(this);
			Formcod_produto.removeKeyListener(this);
			Formcod_produto.removeFocusListener(focoProduto);
			Formdescricaoproduto.removeMouseListener(this);
			Formvalor_unitario.removeMouseListener(this);
			Formvalor.removeMouseListener(this);
			f.dispose();
		}
		
	}
	/**
	 * Company and note the window was opened for. LimparImagem writes them back into the key
	 * fields, and AtualizarTelaBuffer uses them as the movement key instead of the fields' text.
	 */
	static int cod_empresa_retorno=0;
	static int cod_os_retorno=0;
	/**
	 * The return keys are stored first because LimparImagem, called at the end, reads them to fill
	 * the form and to look up the note.
	 */
	public void criarTela73090(int empresaorigem, int os_origem){
		
		cod_empresa_retorno=empresaorigem;
		cod_os_retorno= os_origem;
		f.setSize (  500 , 320 );
		f.setLocation(150, 200);		
		f.setTitle("JFin73090 - Movimento Entrada Amoxarifado");
		// With HIDE_ON_CLOSE the frame is only hidden by Swing; the window listener below does the
		// cleanup and disposal.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				windowClosed();
			}		
			// Takes no event, so it is a helper called by windowClosing and not the adapter's
			// windowClosed(WindowEvent) callback.
			protected void windowClosed() {				
				LimparImagem();
				fechaTela73090();	
			}
		} );
		// Centres the frame, replacing the fixed location set above. Example: a 1366x768 screen
		// and a 500x320 frame give x = 433, y = 224.
		Dimension D  = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension DF = f.getSize();
		int x = (int) ( (( D.getWidth()  - DF.getWidth() )/2  ));
		int y = (int) ( (( D.getHeight() - DF.getHeight()) /2 ));
		f.setLocation(x,y);				
		JPanel pl = new JPanel();
		// With a null layout every component is placed only by its setBounds call.
		pl.setLayout(null);	
		
		jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButton8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButton9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButton12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));	

		// The tooltips name function keys that keyPressed handles only while a field with this key
		// listener has focus; F3, F7, F8 and F9 act only in the product field.
		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9) ");
		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");
		jButton1.addActionListener(this);
		jButton2.addActionListener(this);
		jButton3.addActionListener(this);
		jButton4.addActionListener(this);
		jButton8.addActionListener(this);
		jButton9.addActionListener(this);
		jButton12.addActionListener(this);
		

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
		
		JLabel lblcod_empresa = new JLabel( "Empresa");
		lblcod_empresa.setBounds(320, 5,90, 20 );
		// Company and note share the bottom row; HabilitaFormScemov makes them read-only, so they
		// only display the keys.
		Formcod_empresa.setBounds(20,240,60, 20);
		pl.add(Formcod_empresa);
		lblcod_empresa.setFont (new Font ("Dialog", Font.BOLD | Font.ITALIC, 12));
		Formcod_empresa.setDocument( Validacao.getDocumento( Validacao.TipoTexto.NONE , 6 , 1));
		// The key listener lets F2 and F5 work while the company field has focus.
		Formcod_empresa.addKeyListener( this );
		Formcod_empresa.setVisible(true);
		Formcod_empresa.addMouseListener(this);
		Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);		
		
		JLabel lblos_numero2 = new JLabel( "Nota Fiscal"    );
		lblos_numero2.setBounds(10, 110,90, 20);
		Formos_numero2.setBounds(90,240,60, 20);
		pl.add(Formos_numero2);
		lblos_numero2.setFont (new Font ("Dialog", Font.BOLD | Font.ITALIC, 12));
		Formos_numero2.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE , 12 , 1));
		Formos_numero2.setVisible(true);	
		Formos_numero2.addMouseListener(this);
		Formos_numero2.setHorizontalAlignment(JTextField.RIGHT);		
		
		// Read-only item number, filled from autoincrement or from a loaded movement.
		JLabel lblordem_nr = new JLabel(  "Iten"    );
		lblordem_nr.setBounds(20, 60,90, 20);
		pl.add(lblordem_nr);
		Formordem_nr.setBounds(20,80,40, 20);
		pl.add(Formordem_nr);
		lblordem_nr.setFont (new Font ("Dialog", Font.ITALIC, 12));
		lblordem_nr.setForeground(new Color(26,32,183));
				
		Formordem_nr.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE , 10 , 1));
		Formordem_nr.setVisible(true);	
		Formordem_nr.addMouseListener(this);
		Formordem_nr.setHorizontalAlignment(JTextField.RIGHT);		
		
		JLabel lblcod_produto = new JLabel( "Produto");
		lblcod_produto.setBounds(80, 60 ,90, 20);
		pl.add(lblcod_produto);
		Formcod_produto.setBounds(80,80,250, 20);
		pl.add(Formcod_produto);
		lblcod_produto.setFont (new Font ("Dialog", Font.ITALIC, 12));
		lblcod_produto.setForeground(new Color(26,32,183));
		Formcod_produto.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE , 18 , 0));
		Formcod_produto.setVisible(true);	
		Formcod_produto.addMouseListener(this);
		Formcod_produto.addKeyListener( this );
		// keyPressed compares the source's name with this value to decide whether navigation keys
		// and Enter apply.
		Formcod_produto.setName("codigoproduto");
		Formcod_produto.addFocusListener(new FocusAdapter(){					
			public void focusGained(FocusEvent e){
				
			}
		});
		// Leaving a non-empty product field looks the product up; a return code of 1 fills code
		// and description and locks them. The movement key is then built from the form and, if a
		// movement exists, it is loaded and its quantity, product and unit value are locked.
		Formcod_produto.addFocusListener(focoProduto = new FocusAdapter(){					
			public void focusLost(FocusEvent e){	
				String Formnulo  = "";
				Formnulo = Formcod_produto.getText( );				
				if (Formnulo.length() == 0){ 	
				}else{
					Scemat.setcod_produto(Formcod_produto.getText());
					Scemat.BuscarScemat(1);
					int i  = Scemat.getRetornoBancoScemat(); 
					if (i == 1 ){ 
						buscarEstoqueMateriais ();
						DesativaFormScemat();
						// The buffer is cleared before the key is set so no values from a previous
						// record stay in it during the lookup.
						Scemov.LimparVariavelScemov();
						CampointeiroChave();
						Scemov.BuscarScemov();
						int estoque = Scemov.getRetornoBancoScemov(); 
						if ( estoque == 1){
							// buscar overwrites the key, item, quantity and value fields with the
							// stored movement.
							buscar();	
							DesativaFormScemov();
						}		
					}
				}
			}
		});
		
		JLabel lblfalso_produto = new JLabel( "Descrição");
		lblfalso_produto.setBounds(20, 110,90, 20);
		pl.add(lblfalso_produto);
		Formdescricaoproduto.setBounds(20,130,390, 20);
		pl.add(Formdescricaoproduto);
		lblfalso_produto.setFont (new Font ("Dialog", Font.ITALIC, 12));
		lblfalso_produto.setForeground(new Color(26,32,183));		
		Formdescricaoproduto.setDocument(Validacao.getDocumento( Validacao.TipoTexto.NONE , 18 , 0));
		Formdescricaoproduto.setVisible(true);
		Formdescricaoproduto.addMouseListener(this);
				
		JLabel lblquantidade = new JLabel( "Quantidade");
		lblquantidade.setBounds(20, 160,90, 20);
		pl.add(lblquantidade);
		Formquantidade.setBounds(20,180,90, 20);
		pl.add(Formquantidade);
		lblquantidade.setFont (new Font ("Dialog", Font.ITALIC, 12));
		lblquantidade.setForeground(new Color(26,32,183));		
		Formquantidade.setVisible(true);
		Formquantidade.addMouseListener(this);
		Formquantidade.addFocusListener(new FocusAdapter(){					
			public void focusGained(FocusEvent e){
				
			}
		});
		Formquantidade.addFocusListener(new FocusAdapter(){					
			public void focusLost(FocusEvent e){	
			
			}
		});
							
		JLabel lblvalor_unitario = new JLabel( "Valor Unitário");
		lblvalor_unitario.setBounds(120, 160,90, 20);
		pl.add(lblvalor_unitario);
		Formvalor_unitario.setBounds(120,180,90, 20);
		pl.add(Formvalor_unitario);
		lblvalor_unitario.setFont (new Font ("Dialog", Font.ITALIC, 12));
		lblvalor_unitario.setForeground(new Color(26,32,183));		
		Formvalor_unitario.setVisible(true);
		Formvalor_unitario.addMouseListener(this);
		Formvalor_unitario.addFocusListener(new FocusAdapter(){					
			public void focusGained(FocusEvent e){
				
			}
		});
		Formvalor_unitario.addFocusListener(new FocusAdapter(){					
			public void focusLost(FocusEvent e){	
			
			}
		});
		
		// Product total; it is read-only and not read back on save, because AtualizarTelaBuffer
		// derives the total from unit value and quantity.
		JLabel lblvalor = new JLabel( "Total Produtos");
		lblvalor.setBounds(240, 160,90, 20);
		pl.add(lblvalor);
		Formvalor.setBounds(240,180,90, 20);
		pl.add(Formvalor);
		lblvalor.setFont (new Font ("Dialog", Font.ITALIC, 12));
		lblvalor.setForeground(new Color(26,32,183));		
		Formvalor.setVisible(true);
		Formvalor.addMouseListener(this);
		
		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);
		// Runs after the frame is shown: it fills the keys, resets values and loads the next item
		// number, and HabilitaFormScemov then sets which fields can be edited.
		LimparImagem();
		HabilitaFormScemov();
		
		
	}	
	/**
	 * Shows whatever product the buffer currently holds, so after navigation or a lookup the
	 * fields match the record the buffer landed on.
	 */
	void buscarEstoqueMateriais (){
		Formdescricaoproduto.setText(Scemat.getdesc_01());
		Formcod_produto.setText(Scemat.getcod_produto());
	}
	/**
	 * Uses the company and note held in the note buffer, so BuscarDadosArquivoScenota must have
	 * filled it beforehand.
	 */
	void AtualizarArquivoScematMovimentoEstoque(){
		Scemat.setcod_produto(Formcod_produto.getText());
		Scemat.AlterarQuantidadeValor(Scenota.getcod_empresa(),Scenota.getos_numero());
	}
	/**
	 * Runs after a new movement is inserted: stores the item number as the note's item count, adds
	 * the movement's net value under "inclusao", saves the note and updates the product's stock.
	 * Example: item 4 saved means the next LimparImagem proposes item 5.
	 */
	void AtualizarArquivoScenotaNovoProduto(){		
		Scenota.setitem_material(autoincrement);
		Scenota.somatoriaProdutos("inclusao",Scemov.getvalor_liquido());
		Scenota.AlterarScenota(1);
		AtualizarArquivoScematMovimentoEstoque();
	}
	/**
	 * Empty key fields become 0; text that is not a whole number makes parseInt throw
	 * NumberFormatException. The type is fixed at "55".
	 */
	void BuscarDadosArquivoScenota(){
		String Formnulo  = "";
		Scenota.settipo("55");
		Formnulo =  Formcod_empresa.getText( );
		if (Formnulo.length() == 0){
			   Scenota.setcod_empresa(0);	
		}else{ int i = Integer.parseInt(Formcod_empresa.getText( )); 
			       Scenota.setcod_empresa(i);
		}
		Formnulo =  Formos_numero2.getText( );
		if (Formnulo.length() == 0){
			   Scenota.setos_numero(0);	
		}else{ int i = Integer.parseInt(Formos_numero2.getText( )); 
			       Scenota.setos_numero(i);
		}
		Scenota.BuscarScenota(1);
		// proximo item da nota
		autoincrement = Scenota.getitem_material();
		autoincrement++;
		String str = Integer.toString(autoincrement);
		Formordem_nr.setText(str);
	}
	/**
	 * Copies every stored movement value onto the screen; the description is not touched here and
	 * comes from the product lookup.
	 */
	void buscar(){
		String str = "";		
		str = Integer.toString(Scemov.getcod_empresa());
		Formcod_empresa.setText(str);
		str = Integer.toString(Scemov.getos_numero());		
		Formos_numero2.setText(str);
		str = Integer.toString(Scemov.getordem_nr());	
		Formordem_nr.setText(str);	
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
	 * Called on opening, F5, the clear button, after a delete and on closing. The key fields
	 * always get the window's original company and note, and the note lookup at the end recomputes
	 * the next item number.
	 */
	void LimparImagem(){
		Formcod_empresa.setText(Integer.toString(cod_empresa_retorno));
		Formos_numero2.setText(Integer.toString(cod_os_retorno));
		Formquantidade.setText("");						
		Formcod_produto.setText("");						
		Formdescricaoproduto.setText("");				
		// Value fields reset to "0.00", while quantity and product are blanked.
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
		// Clears the buffer so a later save or delete does not reuse the previous record's values.
		Scemov.LimparVariavelScemov();
		BuscarDadosArquivoScenota();
	}	
	/**
	 * Copies the form into the movement buffer, taking the key from the opening values and
	 * autoincrement rather than from field text. Save calls it once before validation and again
	 * after the confirmation dialog.
	 */
	void AtualizarTelaBuffer(){								
		Scemov.setcod_empresa(cod_empresa_retorno);
		Scemov.setos_numero(cod_os_retorno);
		Scemov.settipo("55");
		Scemov.setordem_nr(autoincrement);
		String Formnulo = "";		
		Scemov.setcod_produto(Formcod_produto.getText());		
		Scemov.setquantidade (Formquantidade.getValor());
		
		Scemov.setvalor_unitario (Formvalor_unitario.getValor());
		// total = unitario x quantidade
		Scemov.setvalor(Scemov.getvalor_unitario(), Scemov.getquantidade()); 
		// The net value is set equal to the computed total; Formvalor_liquido is never read here,
		// so what the user types there is not saved.
		Scemov.setvalor_liquido(Scemov.getvalor());
		Scemov.setvalor_icms (Formvalor_icms.getValor());
		Scemov.setvalor_trib (Formvalor_trib.getValor());
		Scemov.setvalor_ntrib (Formvalor_ntrib.getValor());
		Scemov.setvalor_medio (Formvalor_medio.getValor());
		Scemov.setvalor_diferido (Formvalor_diferido.getValor());
		Scemov.setvalor_base_sub (Formvalor_base_sub.getValor());
		Scemov.setvalor_icms_sub (Formvalor_icms_sub.getValor());
		Scemov.setaliq_icms (Formaliq_icms.getValor());
		Scemov.setaliq_ipi (Formaliq_ipi.getValor());
		Scemov.setvalor_desconto (Formvalor_desconto.getValor());
		Scemov.setperc_desconto (Formperc_desconto.getValor());
		Scemov.setvalor_ipi (Formvalor_ipi.getValor());
		Scemov.setdt_estoque((Date) Formdt_estoque.getValue(), 0);

	}
	/**
	 * Editing state for a new line: the key and item fields and the derived total are read-only,
	 * and the product and value fields are editable.
	 */
	void HabilitaFormScemov(){				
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
	 * Used after an existing movement is loaded: quantity, product and unit value are locked,
	 * while the description and tax fields stay editable.
	 */
	void DesativaFormScemov(){				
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
	 * Removing this key listener means Enter and the function keys typed in the product field no
	 * longer reach keyPressed after a product is found.
	 */
	void DesativaFormScemat(){				
		Formcod_produto.removeKeyListener( this );    
		Formcod_produto.setEditable(false);    
		Formdescricaoproduto.setEditable(false);    
	}	
	/**
	 * Runs the checks in order (company, note, quantity, product, unit value) and returns 1 at the
	 * first that reports 1; 0 means all passed. The checks read the movement buffer, so
	 * AtualizarTelaBuffer must run first.
	 */
	public int ValidarDD() {	
		int retornoValidacao = 0;
		retornoValidacao = 0;
		retornoValidacao = Scemov.verificacod_empresa(0);
		if (retornoValidacao == 1){
			return retornoValidacao;
		}
		retornoValidacao = 0;
		retornoValidacao = Scemov.verificaos_numero(0);
		if (retornoValidacao == 1){
			return retornoValidacao;
		}
		retornoValidacao = 0;
		retornoValidacao = Scemov.verificaquantidade(0);
		if (retornoValidacao == 1){
			return retornoValidacao;
		}
		retornoValidacao = 0;
		retornoValidacao = Scemov.verificacod_produto(0);
		if (retornoValidacao == 1){
			return retornoValidacao;
		}
		retornoValidacao = 0;
		retornoValidacao = Scemov.verificavalor_unitario(0);
		if (retornoValidacao == 1){
			return retornoValidacao;
		}
		return retornoValidacao;	
		}	
	/**
	 * Builds the movement lookup key from the field text: type "55", company, note and product
	 * code, with empty key fields becoming 0. The item number is not set here.
	 */
	void CampointeiroChave(){
		String Formnulo  = "";
		Scemov.settipo("55");
		Formnulo =  Formcod_empresa.getText( );
		if (Formnulo.length() == 0){
			   Scemov.setcod_empresa(0);	
		}else{ int i = Integer.parseInt(Formcod_empresa.getText( )); 
			        Scemov.setcod_empresa(i);
		}
		Formnulo =  Formos_numero2.getText( );
		if (Formnulo.length() == 0){
			   Scemov.setos_numero(0);	
		}else{ int i = Integer.parseInt(Formos_numero2.getText( )); 
			        Scemov.setos_numero(i);
		}
		Scemov.setcod_produto(Formcod_produto.getText());				
}
	@Override
	public void keyTyped(KeyEvent e) {		
	}
	/**
	 * The key checks are separate ifs, not else-ifs; the navigation branches return early once
	 * they handle the product field.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		// F2 - salvar
		if (tecla == KeyEvent.VK_F2  ){
			// Validation works on the buffer just filled. The lookup's return code then chooses
			// the path: 0 means no movement exists yet, so the record is inserted; any other value
			// means it is altered.
			AtualizarTelaBuffer();
			int Keysave= ValidarDD();
				if (Keysave == 0 ){						                                                                                
					Scemov.BuscarScemov();
					int i  = Scemov.getRetornoBancoScemov(); 
					if (i == 0 ){
							// showOptionDialog returns 0 for "Sim", 1 for "Não" and -1 if the
							// dialog is closed, so only 0 proceeds.
							Object[] options = {"Sim", "Não"};
				        	int fecha=0; 
				        	fecha = JOptionPane.showOptionDialog(null, 
							"Confirma inclusão ?", "Operador",	JOptionPane.YES_NO_OPTION,	JOptionPane.QUESTION_MESSAGE,	null, options, options[0]);
				        	if (fecha == 0 ){
				        		// The buffer is refilled from the form after the dialog, so the
				        		// saved values are the form's and not whatever the lookup left in
				        		// the buffer.
				        		AtualizarTelaBuffer();
				        		// Only new movements are marked "N"; the alteration path leaves
				        		// this value as loaded.
				        		Scemov.setatualizado("N");
				        		Scemov.IncluirScemov();    
				        		// Only inserts touch the note and the stock; an alteration updates
				        		// just the movement.
				        		AtualizarArquivoScenotaNovoProduto();
				        	}
					}else{
								Object[] options = {"Sim", "Não"};
					        	int fecha=0; 
					        	fecha = JOptionPane.showOptionDialog(null, 
								"Confirma Alteração ?", "Operador",	JOptionPane.YES_NO_OPTION,	JOptionPane.QUESTION_MESSAGE,	null, options, options[0]);
					        	if (fecha == 0 ){
					        		AtualizarTelaBuffer();
					        		Scemov.AlterarScemov();							        			
					        	}
					}	
				}
		}
		// F5 - limpar tudo
		if (tecla == KeyEvent.VK_F5  ){
			LimparImagem();
			HabilitaFormScemov();
		}	
		// F7 - registro anterior
		if (tecla == KeyEvent.VK_F7   ){
			// The source's name identifies the product field; in any other field these keys do
			// nothing.
			Component c = (Component )e.getSource();
			String nomeobjecto = c.getName(); 
			if ("codigoproduto".equals(nomeobjecto)){
				Scemat.setcod_produto(Formcod_produto.getText());
				// Previous and next are found relative to the code currently typed, so the code is
				// put into the buffer first; first and last below need no current code.
				Scemat.BuscarMenorScemat(1);
				buscarEstoqueMateriais();	
				return;
			}					
		}
		// F8 - proximo registro
		if (tecla == KeyEvent.VK_F8   ){
			Component c = (Component )e.getSource();
			String nomeobjecto = c.getName(); 
			if ("codigoproduto".equals(nomeobjecto)){
				Scemat.setcod_produto(Formcod_produto.getText());				
				Scemat.BuscarMaiorScemat(1);
				buscarEstoqueMateriais();
				return;												
			}					
		}	
		// F9 - ultimo registro
		if (tecla == KeyEvent.VK_F9 ){
			Component c = (Component )e.getSource();
			String nomeobjecto = c.getName(); 
			if ("codigoproduto".equals(nomeobjecto)){
				Scemat.FimarquivoScemat(1);
				buscarEstoqueMateriais();												
				return;												
			}				
		}
		// F3 - primeiro registro
		if (tecla == KeyEvent.VK_F3 ){
			Component c = (Component )e.getSource();
			String nomeobjecto = c.getName(); 
			if ("codigoproduto".equals(nomeobjecto)){
				Scemat.InicioarquivoScemat(1);
				buscarEstoqueMateriais();								
				return;												
			}				
		}
		// Enter
		if (tecla == KeyEvent.VK_ENTER ){
			Component c = (Component )e.getSource();
			String nomeobjecto = c.getName(); 
			if ("codigoproduto".equals(nomeobjecto)){
				String Formnulo  = "";
				Formnulo = Formcod_produto.getText( );				
				if (Formnulo.length() == 0){ 
				}else{
					
					Scemat.setcod_produto(Formcod_produto.getText());
					Scemat.BuscarScemat(1);
					int i  = Scemat.getRetornoBancoScemat(); 
					if (i == 1 ){ 
						buscarEstoqueMateriais ();
						DesativaFormScemat();
						// As in the focus-loss path, the movement for this product is looked up
						// before its return code is read.
						Scemov.LimparVariavelScemov();
						CampointeiroChave();
						Scemov.BuscarScemov();
						int estoque = Scemov.getRetornoBancoScemov(); 
						if ( estoque == 1){
							buscar();	
					}
			}												
		}	
		}}}	
	
	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		// Delete reads the movement return code left by the most recent lookup (from a product
		// lookup or a save) instead of looking up again; only 1 lets it continue.
		if(o == jButton9){	
			AtualizarTelaBuffer();
			int Keysave= ValidarDD();
				if (Keysave == 0 ){						                                                                                
					int i  = Scemov.getRetornoBancoScemov(); 
					if (i == 1){
							Object[] options = {"Sim", "Não"};
				        	int fecha=0; 
				        	fecha = JOptionPane.showOptionDialog(null, 
							"Confirma exclusão ?", "Operador",	JOptionPane.YES_NO_OPTION,	JOptionPane.QUESTION_MESSAGE,	null, options, options[0]);
				        	if (fecha == 0 ){							        	
				        		// A line is deleted only when the product's current unit value and
				        		// the movement's unit value compare as equal; otherwise an error
				        		// is shown and nothing changes.
				        		if (Scemat.getvalor_unitario_atual().compareTo(Scemov.getvalor_unitario()) == 0){
				        			Scemov.deleteScemov();
				        			// After the delete, consumption is updated, the net value from
				        			// the buffer is subtracted from the note under "exclusao", the
				        			// note is saved and the screen reset; the note's item count is
				        			// not lowered.
				        			Scemov.AtualizaConsumoProdutos();
				        			Scenota.somatoriaProdutos("exclusao", Scemov.getvalor_liquido());
				        			Scenota.AlterarScenota(1);
				        			LimparImagem();
				        		}else{				        			
				        			JOptionPane.showMessageDialog(null,"Valor Unitário Não Igual","Operador",JOptionPane.ERROR_MESSAGE);
				        		}
				        	}else{
				        		JOptionPane.showMessageDialog(null,"Movimento Cancelado ","Operador",JOptionPane.ERROR_MESSAGE);
				        	}
					}else{
							JOptionPane.showMessageDialog(null," Informe Produto","Operador",JOptionPane.ERROR_MESSAGE);
					}
					}							
				}						
		// Same save flow as F2.
		if(o == jButton8){	
				AtualizarTelaBuffer();
				int Keysave= ValidarDD();
					if (Keysave == 0 ){						                                                                                
						Scemov.BuscarScemov();
						int i  = Scemov.getRetornoBancoScemov(); 
						if (i == 0){
								Object[] options = {"Sim", "Não"};
					        	int fecha=0; 
					        	fecha = JOptionPane.showOptionDialog(null, 
								"Confirma inclusão ?", "Operador",	JOptionPane.YES_NO_OPTION,	JOptionPane.QUESTION_MESSAGE,	null, options, options[0]);
					        	if (fecha == 0 ){
					        		AtualizarTelaBuffer();
					        		Scemov.setatualizado("N");
					        		Scemov.IncluirScemov();    
					        		AtualizarArquivoScenotaNovoProduto();
					        	}
						}else{
									Object[] options = {"Sim", "Não"};
						        	int fecha=0; 
						        	fecha = JOptionPane.showOptionDialog(null, 
									"Confirma Alteração ?", "Operador",	JOptionPane.YES_NO_OPTION,	JOptionPane.QUESTION_MESSAGE,	null, options, options[0]);
						        	if (fecha == 0 ){
						        		AtualizarTelaBuffer();
						        		Scemov.AlterarScemov();							        			
						        	}
						}	
					}							
		}	
		if(o == jButton12){
			LimparImagem();
			HabilitaFormScemov();
		}	
				
		// Unlike the function keys, the navigation buttons move through products whichever field
		// has focus.
		if(o == jButton2){
			Scemat.setcod_produto(Formcod_produto.getText());
			Scemat.BuscarMenorScemat(1);
			buscarEstoqueMateriais();	
		}
		if(o == jButton3){
			Scemat.setcod_produto(Formcod_produto.getText());
			Scemat.BuscarMaiorScemat(1);
			buscarEstoqueMateriais();														
		}
		if(o == jButton4){
			Scemat.FimarquivoScemat(1);
			buscarEstoqueMateriais();												
		}
		if(o == jButton1){
			Scemat.InicioarquivoScemat(1);
			buscarEstoqueMateriais();				
		}
	}
	@Override
	public void keyReleased(KeyEvent e) {		
	}
	/**
	 * Only the right button does anything: it opens Botao_Direito_Mouse for the clicked field at
	 * the click position; this listener is added only to the form's text fields.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {		
		if (e.getButton() == MouseEvent.BUTTON1){	
		}
		if (e.getButton() == MouseEvent.BUTTON2){	
		}
		// botao direito: menu de contexto
		if (e.getButton() == MouseEvent.BUTTON3){				
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai , e.getComponent(), e.getX(), e.getY());
		}
	}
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
