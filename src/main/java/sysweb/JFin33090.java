/*
 * Runs a fixed-size Swing window for entering item lines of an incoming stock movement (type "50")
 * for one note. The note is identified by a company and number that the caller passes in.
 * criarTela33090 stores those keys in static fields and builds the form, then LimparImagem resets
 * it and reads the note to work out the next item number. Typing or leaving the product code loads
 * the product and any existing movement. Saving copies the form into the Scemov buffer, validates
 * it, and either adds a new movement (and updates the note totals and the product stock) or
 * changes the existing one. Closing the window reloads the caller's JFin33000 form from the same
 * keys.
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

public class JFin33090 implements ActionListener, KeyListener, MouseListener{
	
    /**
     * These three objects act as record buffers: keys are set through setters, then Buscar,
     * Incluir, Alterar or delete calls work on what the buffer holds. Because each field has the
     * same name as its class, an expression such as Scemov.BuscarScemov() in this class resolves
     * to the field, not to the type.
     */
    Scemov  Scemov = new Scemov();
    Scenota Scenota = new Scenota();
    Scemat  Scemat = new Scemat();
    
    //+--- Formulario
    JFrame f = new JFrame();
    JPanel pl = new JPanel();
    /**
     * Most form fields are static, so every JFin33090 instance shares the same components.
     * Listeners added by each criarTela33090 call pile up on them unless fechaTela33090 removes
     * them.
     */
    static JTextField Formcod_empresa = new JTextField("");
    static JTextField Formtipo = new JTextField("");
    static JTextField Formos_numero2 = new JTextField("");
    /**
     * Shows the item number that autoincrement holds. It is filled only by
     * BuscarDadosArquivoScenota and is locked by HabilitaFormScemov.
     */
    private JTextField Formordem_nr = new JTextField("");
    static JTextFieldMoedaRealUnitario Formquantidade = new JTextFieldMoedaRealUnitario(2);
    static JTextField Formcod_produto = new JTextField("");
    static JTextField Formdescricaoproduto = new JTextField("");
    static JTextFieldMoedaRealUnitario Formvalor_unitario = new JTextFieldMoedaRealUnitario(4);
    /**
     * From here down, the money fields are never placed on the panel. They still carry values
     * between Scemov and the form through buscar, LimparImagem and AtualizarTelaBuffer.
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
	 * Not on the panel. LimparImagem sets it to Validacao.data_hoje_usuario, and
	 * AtualizarTelaBuffer casts its value to Date as the movement's stock date.
	 */
	static DateField Formdt_estoque  = new DateField();
    
    static JTextField FormstatusScemov  = new JTextField("");

    
    private JToolBar jToolBar1 = new JToolBar();
    private JButton jButton1 = new JButton();
    private JButton jButton2 = new JButton();
    private JButton jButton3 = new JButton();
    private JButton jButton4 = new JButton();
    private JButton jButton8 = new JButton();
    private JButton jButton9 = new JButton();
    private JButton jButton12 = new JButton();
 
    /**
     * Next item number for this note: the note's stored item_material plus one, computed in
     * BuscarDadosArquivoScenota. It becomes the movement's ordem_nr on save and is written back to
     * the note on inclusion. For example, a stored 3 gives 4.
     */
    private int autoincrement = 0;
    /**
     * Kept in a field only so fechaTela33090 can remove this exact listener from the shared
     * product field.
     */
    private FocusAdapter produtoFocusLost;
  	
  	/**
  	 * Hands control back to JFin33000. It puts the original company and number into that form's
  	 * shared fields, rebuilds its key and reloads it. It then strips this object's listeners from
  	 * the static fields so a later window does not fire them twice, and disposes the frame.
  	 */
  	public void fechaTela33090() {
  		if (f!=null) {
  			  // The caller's form is cleared before the keys are written. Clearing afterwards
  			  // could wipe the keys that CampointeiroChave and buscar need to read.
  			  new JFin33000().LimparImagem();
  			
  			JFin33000.Formcod_empresa.setText(Integer.toString(cod_empresa_retorno));
  			JFin33000.Formos_numero.setText(Integer.toString(cod_os_retorno));
  			JFin33000.CampointeiroChave();
  			JFin33000.buscar();
  			Formcod_empresa.removeKeyListener(this);
  			Formcod_produto.removeKeyListener(this);
  			Formcod_produto.removeFocusListener(produtoFocusLost);
  			Formcod_empresa.removeMouseListener(this);
  			Formos_numero2.removeMouseListener(this);
  			Formcod_produto.removeMouseListener(this);
  			Formdescricaoproduto.removeMouseListener(this);
  			Formquantidade.removeMouseListener(this);
  			Formvalor_unitario.removeMouseListener(this);
  			Formvalor.removeMouseListener(this);
  		    f.dispose();
   	 }
    }
   	  /**
   	   * Company and note number received from the caller. LimparImagem and AtualizarTelaBuffer
   	   * always take the keys from here rather than from the text fields, so the user cannot move a
   	   * line to another note.
   	   */
   	  static int cod_empresa_retorno = 0;
  	  static int cod_os_retorno      = 0;
  /**
   * Builds and shows the form for the note given by empresaorigem and os_origem. The keys must be
   * stored first, because LimparImagem at the end reads them to fill the key fields and to look up
   * the note's next item number.
   */
  public void criarTela33090(int empresaorigem,int os_origem) {
	  
	    cod_empresa_retorno = empresaorigem;
	    cod_os_retorno = os_origem;
	  
	  	// This position is replaced below by a centred one. For example, a 1920x1080 screen gives
	  	// x = (1920-500)/2 = 710 and y = (1080-320)/2 = 380.
	  	f.setSize(500,320);
	    f.setLocation(150,200);
	    f.setTitle("JFin33090 - Movimento Entrada Amoxarifado");

		// The frame only hides on close. The listener below then clears the form and calls
		// fechaTela33090, which disposes the frame.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			// This takes no WindowEvent, so it is a helper called from windowClosing, not the
			// adapter's windowClosed callback.
			protected void windowClosed() {
				LimparImagem();
				fechaTela33090();
			}
		});

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		
		// This local panel shadows the field pl, and it is the one added to the frame. With a null
		// layout, every component needs explicit bounds.
		JPanel pl = new JPanel();
		pl.setLayout(null);
        
	    //+-------ToolBar  
	    jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
	    jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
	    jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
	    jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
	    jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
	    jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
	    jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
	    // Function keys only reach keyPressed from fields that register this object as a
	    // KeyListener: the company field and the product field.
	    jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
	    jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
	    jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
	    jButton4.setToolTipText(" Ir para o último registro (F9 ");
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
	    jToolBar1.setBounds(1,1,250,40);
	    pl.add(jToolBar1, null);
		
		//+ Rotinas de Formulario
		JLabel lblcod_empresa = new JLabel("Empresa");
		lblcod_empresa.setBounds(320, 5, 90, 20);
	    // The company and number fields sit low on the panel and are locked by HabilitaFormScemov.
	    // They only display the keys kept in cod_empresa_retorno and cod_os_retorno.
	    Formcod_empresa.setBounds(20, 240, 60, 20);pl.add(Formcod_empresa);
		lblcod_empresa.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_empresa.addKeyListener(this);
		Formcod_empresa.setVisible(true);
		Formcod_empresa.addMouseListener(this);
		Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);
		JLabel lblos_numero2 = new JLabel("Nota Fiscal");
		lblos_numero2.setBounds(10, 110, 90, 20);
	    Formos_numero2.setBounds(90, 240, 60, 20);pl.add(Formos_numero2);
		lblos_numero2.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		Formos_numero2.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,1));
		Formos_numero2.setVisible(true);
		Formos_numero2.addMouseListener(this);
		Formos_numero2.setHorizontalAlignment(JTextField.RIGHT);
		JLabel lblordem_nr = new JLabel("Iten");
		lblordem_nr.setBounds(20, 60, 90, 20);pl.add(lblordem_nr);
		Formordem_nr.setBounds(20, 80, 40, 20);pl.add(Formordem_nr);
		lblordem_nr.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblordem_nr.setForeground(new Color(26, 32, 183));
		Formordem_nr.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,10,1));
		Formordem_nr.setVisible(true);
		Formordem_nr.addMouseListener(this);
		Formordem_nr.setHorizontalAlignment(JTextField.RIGHT);
		JLabel lblcod_produto = new JLabel("Produto");
		lblcod_produto.setBounds(80, 60, 90, 20);pl.add(lblcod_produto);
		Formcod_produto.setBounds(80, 80, 250, 20);pl.add(Formcod_produto);
		lblcod_produto.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblcod_produto.setForeground(new Color(26, 32, 183));
		Formcod_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,18,0));
		Formcod_produto.setVisible(true);
		Formcod_produto.addMouseListener(this);
		Formcod_produto.addKeyListener(this);
		// keyPressed matches this name to decide that F3, F7, F8, F9 and Enter act on the product
		// lookup.
		Formcod_produto.setName("codigoproduto");
		Formcod_produto.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
	    // When the product field loses focus with text in it, the product is looked up; a return
	    // of 1 is treated as found. Its code and description are shown and the product field is
	    // locked. The movement buffer is then cleared and keyed by type, company, note and
	    // product, and any stored movement is loaded and locked against edits.
	    Formcod_produto.addFocusListener(produtoFocusLost = new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcod_produto.getText();
				// An empty code skips the lookup, so tabbing through a blank product field leaves
				// the form as it is.
				if (Formnulo.length() != 0) {
					Scemat.setcod_produto(Formcod_produto.getText());
					Scemat.BuscarScemat(1);
					int i = Scemat.getRetornoBancoScemat();
					if (i==1) {
						buscarEstoqueMateriais();
						DesativaFormScemat();
						// The buffer is cleared before CampointeiroChave fills the key, so the
						// lookup is not affected by values left from an earlier line.
						Scemov.LimparVariavelScemov();
						CampointeiroChave();
						Scemov.BuscarScemov();
						int estoque  = Scemov.getRetornoBancoScemov();
						if (estoque == 1) {
							buscar();
							DesativaFormScemov();
						}
					}
					
				}
			}
     	});	
		JLabel lblfalso_produto = new JLabel("Descrição");
		lblfalso_produto.setBounds(20, 110, 90, 20);pl.add(lblfalso_produto);
		Formdescricaoproduto.setBounds(20, 130, 390, 20); pl.add(Formdescricaoproduto);
		lblfalso_produto.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblfalso_produto.setForeground(new Color(26, 32, 183));
		Formdescricaoproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,18,0));
		Formdescricaoproduto.setVisible(true);
		Formdescricaoproduto.addMouseListener(this);
		JLabel lblquantidade = new JLabel("Quantidade");
		lblquantidade.setBounds(20, 160, 90, 20);pl.add(lblquantidade);
		Formquantidade.setBounds(20, 180, 90, 20); pl.add(Formquantidade);
		lblquantidade.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblquantidade.setForeground(new Color(26, 32, 183));
		Formquantidade.setVisible(true);
		Formquantidade.addMouseListener(this);
		Formquantidade.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
	    Formquantidade.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
		}});		
		JLabel lblvalor_unitario = new JLabel("Valor Unitário");
		lblvalor_unitario.setBounds(120, 160, 90, 20);pl.add(lblvalor_unitario);
		Formvalor_unitario.setBounds(120, 180, 90, 20); pl.add(Formvalor_unitario);
		lblvalor_unitario.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblvalor_unitario.setForeground(new Color(26, 32, 183));
		Formvalor_unitario.setVisible(true);
		Formvalor_unitario.addMouseListener(this);
		Formvalor_unitario.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
	    Formvalor_unitario.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
		}});		

		JLabel lblvalor = new JLabel("Total Produtos");
		lblvalor.setBounds(240, 160, 90, 20);pl.add(lblvalor);
		Formvalor.setBounds(240, 180, 90, 20); pl.add(Formvalor);
		lblvalor.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblvalor.setForeground(new Color(26, 32, 183));
		Formvalor.setVisible(true);
		Formvalor.addMouseListener(this);

		// JFrame.add forwards to the content pane, so both calls target the same container. Adding
		// a component that already has a parent moves it, so only one copy of the panel remains.
		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);		
		
	   // Resets the fields and computes the next item number, then unlocks the entry fields.
	   LimparImagem();
	   HabilitaFormScemov();	
	   
  }
   
  
	  /**
	   * Copies code and description from whatever record Scemat currently holds. It is used after
	   * a lookup and after each first, previous, next or last move.
	   */
	  void buscarEstoqueMateriais() {
		  Formdescricaoproduto.setText(Scemat.getdesc_01());
		  Formcod_produto.setText(Scemat.getcod_produto());
	  }
	  
	  /**
	   * Reloads the product from the code on screen, then adjusts its stock quantity as a type
	   * "50" inclusion using the movement's quantity, and saves it. Scemov must still hold the
	   * movement that was just added.
	   */
	  void AtualizarArquivoScematMovimentoEstoque() {
		
		  Scemat.setcod_produto(Formcod_produto.getText());
		  Scemat.BuscarScemat(1);
		  
		  Scemat.AtualizaQuantidadeEstoque("50","inclusao",Scemov.getquantidade());
		  Scemat.AlterarScemat(1);
		 
	  }
	  
	  
	  
	  
      /**
       * Runs only after IncluirScemov. It stores autoincrement as the note's last item number,
       * adds the movement's net value to the note total and saves the note, then updates the
       * product stock. It relies on Scenota still holding the note loaded by
       * BuscarDadosArquivoScenota.
       */
      void AtualizarArquivoScenotaNovoProduto() {
    	  
    	  Scenota.setitem_material(autoincrement);
          Scenota.somatoriaProdutos("inclusao",Scemov.getvalor_liquido());
          Scenota.AlterarScenota(1);
          
        AtualizarArquivoScematMovimentoEstoque();
    	  
    	  
      }
	
     /**
      * Loads the note of type "50" for the company and number shown; an empty field is sent as 0.
      * Non-numeric text would make Integer.parseInt throw NumberFormatException. The next item
      * number is the stored item_material plus one. For example, 7 stored gives 8 in autoincrement
      * and "8" on screen.
      */
     void BuscarDadosArquivoScenota() {
    	  
    	  String Formnulo = "";
    	  
    	  Scenota.settipo("50");
    	  
    	  Formnulo = Formcod_empresa.getText();
			if (Formnulo.length() == 0) {
				Scenota.setcod_empresa(0);
			} else {
				int i =Integer.parseInt(Formcod_empresa.getText());
				Scenota.setcod_empresa(i);
			}   	    	  

    	  Formnulo = Formos_numero2.getText();
			if (Formnulo.length() == 0) {
				Scenota.setos_numero(0);
			} else {
				int i = Integer.parseInt(Formos_numero2.getText());
				Scenota.setos_numero(i);
			}   	
			
			Scenota.BuscarScenota(1);
			
			autoincrement = Scenota.getitem_material();
            autoincrement++;
         	String str = Integer.toString(autoincrement);
        	Formordem_nr.setText(str);
			 
       }


    /**
     * Fills every form field, shown or hidden, from the movement currently held in Scemov. It is
     * called after a lookup has returned 1.
     */
    void buscar() {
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
	 * Restores the keys from the static return values, blanks the quantity, product and
	 * description, zeroes the money fields and sets the date to today. It then clears the movement
	 * buffer and recomputes the next item number from the note. As a result, a fresh item number
	 * is only taken when the form is cleared.
	 */
	void LimparImagem() {    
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
   * Fills the movement buffer from the form before validation or a write. The keys come from the
   * static return values and autoincrement, not from the key fields. The total is set from unit
   * value and quantity through Scemov.setvalor, and the net value copies that total, so the
   * Formvalor and Formvalor_liquido fields are not read.
   */
  void AtualizarTelaBuffer() {

	    Scemov.setcod_empresa(cod_empresa_retorno);
		Scemov.setos_numero(cod_os_retorno);
		Scemov.settipo("50");
		Scemov.setordem_nr(autoincrement);
		
	    String Formnulo = "";
	    
	    Scemov.setcod_produto(Formcod_produto.getText());
    	Scemov.setquantidade(Formquantidade.getValor());
        Scemov.setvalor_unitario(Formvalor_unitario.getValor());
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
    	Scemov.setdt_estoque((Date)Formdt_estoque.getValue(),0);  

    }
    /**
     * Entry mode: the keys, item number and computed total are locked, while product, quantity,
     * unit value and the tax fields are open.
     */
    void HabilitaFormScemov() {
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
     * Used once a stored movement has been loaded. It locks product, quantity and unit value so
     * only the other values can change, and it leaves the key fields as they are.
     */
    void DesativaFormScemov() {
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
     * Locks the product once it is found. It also removes this object as the product field's key
     * listener, so function keys and Enter in that field no longer reach keyPressed until
     * criarTela33090 adds the listener again.
     */
    void DesativaFormScemat() {
    	
    	Formcod_produto.removeKeyListener(this);
    	Formcod_produto.setEditable(false);
    	Formdescricaoproduto.setEditable(false);
   }
    
    /**
     * Runs the Scemov checks on company, note number, quantity, product and unit value in that
     * order. It stops at the first one that returns 1 and returns that 1. A 0 means every check
     * passed and the save may go on.
     */
    public int ValidarDD() {
    	int retornoValidacao = 0;

    	retornoValidacao = 0 ;
    	retornoValidacao = Scemov.verificacod_empresa(0);
    	if (retornoValidacao == 1) {
    			return retornoValidacao;
    	}
    	retornoValidacao = 0 ;
    	retornoValidacao = Scemov.verificaos_numero(0);
    	if (retornoValidacao == 1) {
    			return retornoValidacao;
    	}
    	retornoValidacao = 0 ;
    	retornoValidacao = Scemov.verificaquantidade(0);
    	if (retornoValidacao == 1) {
    			return retornoValidacao;
    	}
    	retornoValidacao = 0 ;
    	retornoValidacao = Scemov.verificacod_produto(0);
    	if (retornoValidacao == 1) {
    			return retornoValidacao;
    	}
       	retornoValidacao = 0 ;
    	retornoValidacao = Scemov.verificavalor_unitario(0);
    	if (retornoValidacao == 1) {
    			return retornoValidacao;
    	}
    	return retornoValidacao;
    }

	/**
	 * Sets the movement lookup key: type "50", plus company and note number parsed from the fields
	 * (an empty field gives 0), plus the product code. The item number is not set here.
	 */
	void CampointeiroChave() {
		String Formnulo = "";
		Scemov.settipo("50");
		Formnulo = Formcod_empresa.getText();
			if (Formnulo.length() == 0) {
			Scemov.setcod_empresa(0);
		} else {
			int i =Integer.parseInt(Formcod_empresa.getText());
			Scemov.setcod_empresa(i);
		}
		Formnulo = Formos_numero2.getText();
			if (Formnulo.length() == 0) {
			Scemov.setos_numero(0);
		} else {
			int i = Integer.parseInt(Formos_numero2.getText());
			Scemov.setos_numero(i);
		}
		Scemov.setcod_produto(Formcod_produto.getText());
	}

	
	public void keyTyped(KeyEvent e) {
	}
		
	/**
	 * Dispatches the function keys typed in a listened field. F2 saves exactly as the save button
	 * does, and F5 clears. F3, F7, F8 and F9 move through products only when the key comes from
	 * the product field.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) {
			// The buffer must be filled before ValidarDD, because the checks read Scemov's values,
			// not the form.
			AtualizarTelaBuffer();
			// -- Fazer validação
			int Keysave = ValidarDD();
			if (Keysave == 0) {
					// The lookup decides the operation: a return of 0 (not found) leads to an
					// inclusion, anything else to an alteration.
					Scemov.BuscarScemov();
					int i = Scemov.getRetornoBancoScemov();
					if (i == 0) {
       				    Object[] options = { "Sim", "Não" };
		                int fecha = 0;
      	                fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?", "Operador",
               				JOptionPane.YES_NO_OPTION,
               				JOptionPane.QUESTION_MESSAGE, null,
               				options, options[0]);
            	        // showOptionDialog returns the index of the chosen option, so 0 means
            	        // "Sim". Closing the dialog returns -1, and nothing is written.
            	        if (fecha==0) {
				            // The buffer is filled from the form again after the lookup, so the
				            // write uses the values on screen even if the lookup loaded stored
				            // ones.
				            AtualizarTelaBuffer();
				            Scemov.IncluirScemov();
				            // Only an inclusion also updates the note total and the product stock;
				            // an alteration rewrites the movement alone.
				            AtualizarArquivoScenotaNovoProduto();
            	        }
					} else {
       				    Object[] options = { "Sim", "Não" };
		                int fecha = 0;
      	                fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador",
               				JOptionPane.YES_NO_OPTION,
               				JOptionPane.QUESTION_MESSAGE, null,
               				options, options[0]);
            	        if (fecha==0) {
				            AtualizarTelaBuffer();
				            Scemov.AlterarScemov();
            	        }						
					}
			}
			
		}
		
	    // Same as the clear button: reset the form and unlock the entry fields.
	    if (tecla == KeyEvent.VK_F5) {
	     	LimparImagem();
	     	HabilitaFormScemov();
	    }
  
    
         
   		// Previous product relative to the code typed. The return skips the remaining key checks
   		// once the product field has handled the key.
   		if (tecla == KeyEvent.VK_F7) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if ("codigoproduto".equals(nomeobjecto)) {
				Scemat.setcod_produto(Formcod_produto.getText());
				Scemat.BuscarMenorScemat(1);
				buscarEstoqueMateriais();
				return;
			}
		}

   		// Next product relative to the code typed.
   		if (tecla == KeyEvent.VK_F8) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if ("codigoproduto".equals(nomeobjecto)) {
				Scemat.setcod_produto(Formcod_produto.getText());
				Scemat.BuscarMaiorScemat(1);
				buscarEstoqueMateriais();
				return;
			}
		}	
		
   		// F9 jumps to the last product and F3, below, to the first. Neither uses the typed code.
   		if (tecla == KeyEvent.VK_F9) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if ("codigoproduto".equals(nomeobjecto)) {
				Scemat.FimarquivoScemat(1);
				buscarEstoqueMateriais();
				return;
			}
		}
   		if (tecla == KeyEvent.VK_F3) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if ("codigoproduto".equals(nomeobjecto)) {
				Scemat.InicioarquivoScemat(1);
				buscarEstoqueMateriais();
				return;
			}
		}
   		
   		// As in the focus-loss path, Enter looks up the movement for this product before it reads
   		// the found or not-found state.
   		if (tecla == KeyEvent.VK_ENTER) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			// Unlike the focus-loss path, a movement loaded here is not locked with
			// DesativaFormScemov, so its quantity and unit value stay editable.
			if ("codigoproduto".equals(nomeobjecto)) {
				String Formnulo = Formcod_produto.getText();
				if (Formnulo.length() != 0) {
					Scemat.setcod_produto(Formcod_produto.getText());
					Scemat.BuscarScemat(1);
					int i = Scemat.getRetornoBancoScemat();
					if (i==1) {
						buscarEstoqueMateriais();
						DesativaFormScemat();
						Scemov.LimparVariavelScemov();
						CampointeiroChave();
						Scemov.BuscarScemov();
						int estoque  = Scemov.getRetornoBancoScemov();
						if (estoque == 1) {
							buscar();
						}
					}
				}
			}
		}
	
   		
    }

	/**
	 * Handles the toolbar. The delete and save buttons write records; the clear button resets the
	 * form; the four navigation buttons move through products.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jButton9) {
			AtualizarTelaBuffer();
			// -- Fazer validação
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				// No lookup is run here: the flag comes from the last BuscarScemov, done by a
				// product lookup or a save. A 1 means a stored movement is loaded; otherwise the
				// user is asked to enter a product.
				int i = Scemov.getRetornoBancoScemov();
				if (i == 1) {
       			    Object[] options = { "Sim", "Não" };
	                int fecha = 0;
    	            fecha = JOptionPane.showOptionDialog(null,"Confirma exclusão ?", "Operador",
             				JOptionPane.YES_NO_OPTION,
             				JOptionPane.QUESTION_MESSAGE, null,
             				options, options[0]);
          	        if (fecha==0) {
          	        	            	        	
          	          // The delete goes ahead only if compareTo reports that the product's current
          	          // unit value equals the movement's unit value. On success the movement is
          	          // deleted, product consumption is updated, the net value is taken off the
          	          // note total, the note is saved and the form is reset.
          	          if (Scemat.getvalor_unitario_atual().compareTo(Scemov.getvalor_unitario())==0) {
          	  			   Scemov.deleteScemov();
          	  			   Scemov.AtualizaConsumoProdutos();
          	  			   Scenota.somatoriaProdutos("exclusao", Scemov.getvalor_liquido());
          	  			   Scenota.AlterarScenota(1);
        	  				LimparImagem();
          	          } else {
          	        	  JOptionPane.showMessageDialog(null,"Valor Unitário Não Igual","Operador",JOptionPane.ERROR_MESSAGE);
          	          }
          	          
          	          
          	          
          	        
          	        } else {
		              JOptionPane.showMessageDialog(null,"Movimento Cancelado ","Operador",JOptionPane.ERROR_MESSAGE);
          	        }
				} else {
					JOptionPane.showMessageDialog(null," Informe Produto","Operador",JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		// Same save flow as F2 in keyPressed: validate, look up, then confirm an inclusion or an
		// alteration.
		if (o == jButton8) {
			AtualizarTelaBuffer();
			// -- Fazer validação
			int Keysave = ValidarDD();
			if (Keysave == 0) {
					Scemov.BuscarScemov();
					int i = Scemov.getRetornoBancoScemov();
					if (i == 0) {
       				    Object[] options = { "Sim", "Não" };
		                int fecha = 0;
      	                fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?", "Operador",
               				JOptionPane.YES_NO_OPTION,
               				JOptionPane.QUESTION_MESSAGE, null,
               				options, options[0]);
            	        if (fecha==0) {
				            AtualizarTelaBuffer();
				            Scemov.IncluirScemov();
				            AtualizarArquivoScenotaNovoProduto();
            	        }
					} else {
       				    Object[] options = { "Sim", "Não" };
		                int fecha = 0;
      	                fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador",
               				JOptionPane.YES_NO_OPTION,
               				JOptionPane.QUESTION_MESSAGE, null,
               				options, options[0]);
            	        if (fecha==0) {
				            AtualizarTelaBuffer();
				            Scemov.AlterarScemov();
            	        }						
					}
			}	
		}	
		

		if (o == jButton12) {
	     	LimparImagem();
	     	HabilitaFormScemov();
		}
 
      // The navigation buttons only change the product code and description on screen. The loaded
      // movement and the other fields stay as they were.
      if (o == jButton2) {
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
	
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * A right click opens the Botao_Direito_Mouse menu at the click point. The cast expects every
	 * component that registers this listener to be a text component.
	 */
	public void mouseClicked(MouseEvent e) {

    	e.getButton();
    	e.getButton();
    	if (e.getButton() ==MouseEvent.BUTTON3 ) {
			JTextComponent vai = (JTextComponent)e.getComponent();
            new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
    	}
	}
	public void mouseEntered(MouseEvent e) {
	}
	public void mouseExited(MouseEvent e) {
	}
	public void mousePressed(MouseEvent e) {
	}
	public void mouseReleased(MouseEvent e) {
	}
}
