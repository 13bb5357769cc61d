/*
 * Swing screen that records Scepedid entries, each pairing a product from Scemat and a quantity
 * with the order number passed in by JFin34100. criarTela34190 builds the window, stores the
 * company and order number in static fields and loads Scecompr for that order. A product code
 * arrives by Enter, by leaving the product field, by the lookup window or by
 * first/previous/next/last navigation. The product is then read from Scemat, and an existing
 * Scepedid row for this order and product is loaded back onto the screen. Save copies the screen
 * into Scepedid, validates it, then inserts or updates after confirmation; delete runs only while
 * Scecompr reports deferido "N". The form fields and order state are static, so every instance
 * shares them, and closing the window makes JFin34100 reload the order.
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
 * The class is its own listener for the toolbar buttons, the function keys typed in the company
 * and product fields, and right clicks on the form fields.
 */
public class JFin34190 implements ActionListener, KeyListener, MouseListener{
	
    Validacao  validacao  = new Validacao();
    Scepedid   Scepedid   = new Scepedid();
    /**
     * Static, so each instance of this screen reads and writes the same Scecompr state loaded by
     * BuscarDadosArquivoScecompr.
     */
    static Scecompr Scecompr = new Scecompr();
    Scemat     Scemat     = new Scemat();
    JFrame f		      = new JFrame();
    JPanel pl             = new JPanel();	
	
	
    /**
     * These form fields are static: opening the screen again reuses the same components, which is
     * why fechaTela33091 removes this class's key listeners before disposing the frame.
     */
    static          JTextField                  Formcod_empresa	          = new JTextField("");
	static          JTextField                  Formtipo	                  = new JTextField("");
	static          JTextField                  Formos_numero	              = new JTextField("");
	static          JTextFieldMoedaReal         Formquantidade	              = new JTextFieldMoedaReal();
	static          JTextField                  Formcod_produto	          = new JTextField("");
	static          JTextField                  Formdescricaoproduto	      = new JTextField("");
	static          DateField                   Formdt_estoque	          = new DateField();
	static          JTextField                  FormstatusScepedid	          = new JTextField("");
	
	
	private JToolBar jToolBar1 = new JToolBar();
	private JButton  jButton1  = new JButton();
	private JButton  jButton2  = new JButton();
	private JButton  jButton3  = new JButton();
	private JButton  jButton4  = new JButton();
	private JButton  jButton8  = new JButton();
	private JButton  jButton9  = new JButton();
	private JButton  jButton12 = new JButton();
	/**
	 * Sent as ordem_nr by AtualizarTelaBuffer; nothing in this class assigns it, so it stays 0.
	 */
	private int      autoincrement = 0;
	
	private JButton jButtonLookupCadastro                = new JButton();
	
	/**
	 * State of the product lookup window, rebuilt by criarTelaLookupAgencia each time it opens.
	 */
	private JTable       jTableLookupAgencia             = null;
    private JScrollPane  jScrollLookupAgencia            = null;
    private Vector       linhasLookupAgencia	         = null;
    private Vector       colunasLookupAgencia	         = null;
    private DefaultTableModel TableModelLookupAgencia    = null;
    private JFrame       JFrameLookupAgencia             = null;
    
    private JTextField   JFormRazaoLookupAgencia       = new JTextField("");
    /**
     * Description filter for the lookup query; an empty string lists every product with
     * imprime_lista = 'S'.
     */
    private String       RazaoLookupAgencia            = "";
    
    /**
     * Opens a separate non-modal window with a two-column product grid, a description filter with
     * an Atualizar button and an Exportar Item button that hands the selected code back to the
     * main screen.
     */
    public void criarTelaLookupAgencia() {
	
        JFrameLookupAgencia = new JFrame();
        
	    JPanel   telaLookupAgencia     = new JPanel();
	    telaLookupAgencia.setLayout(null);
	    telaLookupAgencia.setVisible(true);
	    
        //Acerto na inicialização da Grid
        linhasLookupAgencia   = new Vector();
        colunasLookupAgencia  = new Vector();
        colunasLookupAgencia.add("Produto");
        colunasLookupAgencia.add("Descrição");
	    // The model is built over the row and column vectors created just above, so the two
	    // columns exist before the column model is configured below.
	    TableModelLookupAgencia = new DefaultTableModel(linhasLookupAgencia, colunasLookupAgencia);
	    jTableLookupAgencia = new JTable(TableModelLookupAgencia);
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
		jTableLookupAgencia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With sorting on, clicking a header reorders only the view; the export handler reads
		// through the JTable with view indices, so the selected row and the value read stay in
		// step.
		jTableLookupAgencia.setAutoCreateRowSorter(true);
		jTableLookupAgencia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		// Column indexes 0 and 1 match the order in which "Produto" and "Descrição" were added to
		// the column vector.
		jTableLookupAgencia.getColumnModel().getColumn(0).setPreferredWidth(80);  //Produto
		jTableLookupAgencia.getColumnModel().getColumn(1).setPreferredWidth(400);  //Descrição
		jTableLookupAgencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
		jTableLookupAgencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
	    
		jScrollLookupAgencia = new JScrollPane(jTableLookupAgencia);
		jScrollLookupAgencia.setVisible(true);
		jScrollLookupAgencia.setBounds(20,20,500,220);
		jScrollLookupAgencia.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupAgencia.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupAgencia.add(jScrollLookupAgencia);	    
		//--------------------------------------------------------------------------------------------			  
		
	    JLabel lblrazao = new JLabel("Descrição Produto");
	    lblrazao.setBounds(20,250,190,20);
	    lblrazao.setVisible(true);
	    lblrazao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
	    lblrazao.setForeground(new Color(26,32,183));
	    telaLookupAgencia.add(lblrazao);
	    JFormRazaoLookupAgencia.setBounds(20,270,200,20);
	    
	    // The Validacao document upper-cases the filter text and limits it to 40 characters.
	    JFormRazaoLookupAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
	    JFormRazaoLookupAgencia.setVisible(true);
	    telaLookupAgencia.add(JFormRazaoLookupAgencia);
	    
	    //Botao Atualizar Produto (Razao)
	    JButton ButtonAtualizar = new JButton("Atualizar");
	    ButtonAtualizar.setVisible(true);
	    ButtonAtualizar.setBounds(290, 270,  130, 20);
	    ButtonAtualizar.setForeground(new Color(200,133,50));
	    
	    ButtonAtualizar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
            
				// The trimmed filter is stored before re-querying, so spaces alone count as an
				// empty filter and list every product.
				RazaoLookupAgencia = JFormRazaoLookupAgencia.getText().trim();    
				MontagridPesquisaLookupAgencia();
            }

        });
	    
	    telaLookupAgencia.add(ButtonAtualizar);
	    
	    //Botao Exportar Produto 
	    JButton ButtonExporta = new JButton("Exportar Item");
	    ButtonExporta.setVisible(true);
	    ButtonExporta.setBounds(150, 340,  140, 20);
	    ButtonExporta.setForeground(new Color(200,133,50));
	    
	    ButtonExporta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
            	int ver_linha = 0;
            	// getSelectedRow gives -1 when no row is selected, which stops the export with a
            	// message.
            	ver_linha = jTableLookupAgencia.getSelectedRow();
            	if (ver_linha <0) {
                	JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
                	return;
                }
                
            	String retorna = "";
            	Object obj= null;
            	//Linha  Coluna        	    	
     	      	obj = jTableLookupAgencia.getValueAt(jTableLookupAgencia.getSelectedRow(), 0);
     	      	retorna = obj.toString().trim();
     	      	
     	      	//Devolve o Produto
     	      	Scemat.setcod_produto(retorna);
     	      	Scemat.BuscarScemat(1);
     	      	buscarEstoqueMateriais();
     	      	DesativaFormScemat();
     	      	Formcod_produto.requestFocus(); 
     	      	JFrameLookupAgencia.dispose();
     	      	
            }

        });
	    telaLookupAgencia.add(ButtonExporta);
	    
	    JFrameLookupAgencia.setSize(550, 400);
	    JFrameLookupAgencia.setTitle("Cadastro de Produtos");
	    JFrameLookupAgencia.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupAgencia.setResizable(false);
		JFrameLookupAgencia.add(telaLookupAgencia);
		JFrameLookupAgencia.setVisible(true);
		// Centres the window, e.g. a 1920x1080 screen and a 550x400 window give x = (1920-550)/2 =
		// 685 and y = (1080-400)/2 = 340.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupAgencia.getSize();
		int x = (int)((screenSize.getWidth()  - windowSize.getWidth())/2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		JFrameLookupAgencia.setLocation(x, y);
		
		JFrameLookupAgencia.addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			              windowClosed();
		}

		protected void windowClosed() {
			}
		});
		
		// The first fill uses whatever filter is left from an earlier search, because
		// RazaoLookupAgencia and its text field are instance fields that outlive the lookup
		// window.
		MontagridPesquisaLookupAgencia();
		
    }
    
    /**
     * Clears the grid and refills it from scemat, ordered by description, using RazaoLookupAgencia
     * as a substring filter when it is not empty.
     */
    public void MontagridPesquisaLookupAgencia() {
    	
		TableModelLookupAgencia.setRowCount(0);
		Connection con = Conexao.obterConexao();
		
		String q = "";
		
		q = q + " select cod_produto, desc_01 ";
		q = q + " from scemat ";
		
		// The placeholder appears only in this branch, and the bind at the matching test below
		// must follow the same condition or the parameter count would not match.
		if (!RazaoLookupAgencia.equals("")) {
		   q = q + " where desc_01 like ? and imprime_lista = 'S' "; //desc_01
		}
		else {
			q = q + " where imprime_lista = 'S'";
		}
		
	    q = q + " order by desc_01 ; "; //desc_01
	    
		try {
			
			PreparedStatement st = con.prepareStatement(q);
			if (!RazaoLookupAgencia.equals("")) {
				// The filter is wrapped for a contains match, e.g. "PARAF" becomes "%PARAF%" and
				// matches any description containing it.
				st.setString(1, "%" + RazaoLookupAgencia + "%");
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				
				Vector linhagrid1 = new Vector();
            	
            	// An empty code or description is stored as "" so every row has exactly two cells,
            	// matching the two columns.
            	if (rs.getString(1).length() != 0)
   				    linhagrid1.addElement(rs.getString(1).trim());
                else
        			linhagrid1.addElement("");

    			if (rs.getString(2).length() != 0)
    				linhagrid1.addElement(rs.getString(2).trim());
                else
        			linhagrid1.addElement("");

    			
            	//Inicio Grava Grid 1
    			
    			TableModelLookupAgencia.addRow(linhagrid1);
    					
			}

			//Fecha o ajuste de atualizacao da Table
    		TableModelLookupAgencia.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();
			
		}
        catch (SQLException e17) {
			// SQL failures and any other exception are shown in separate dialogs (errors 17 and
			// 18) rather than being passed to the caller.
			JOptionPane.showMessageDialog(null,"Scemat - Erro 17 ! \n"+e17.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e18) {
			JOptionPane.showMessageDialog(null,"Scemat - Erro 18 ! \n"+e18.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	    
		return;		
    	
    }

	/**
	 * Closing path: refreshes JFin34100 with the current order number through its static fields
	 * and methods, then detaches this class's key listeners from the shared static fields and
	 * disposes the frame.
	 */
	public void fechaTela33091() {
	   if (f != null) {
		   new JFin34100().LimparImagem();
  	      //Chama a tela do Menu
           JFin34100.Formos_numero.setText(Integer.toString(os_geral));
           JFin34100.CampointeiroChave();
           JFin34100.buscar();
	      // The fields are static and criarTela34190 adds a key listener on every opening, so
	      // removing it here stops keys being handled twice after a reopen.
	      Formcod_empresa.removeKeyListener(this);
	      Formcod_produto.removeKeyListener(this);
	      f.dispose();
	   }
	}
	
	/**
	 * Order number and originating company shared by all instances; criarTela34190 sets them and
	 * the save, lookup and close paths read os_geral.
	 */
	static int os_geral = 0;
	static int empresa_retorno = 0;
    /**
     * Builds and shows the main window for company empresaorigem and order os_origem, then clears
     * the form and loads the Scecompr data for that order.
     */
    public void criarTela34190(int empresaorigem, int os_origem)
    {

    	empresa_retorno=empresaorigem;
    	
    	os_geral = os_origem;
    	
    	f.setSize(500,290);
    	f.setLocation(150, 200);
		f.setTitle("JFin34190 - Solicitação de Material Consumo");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
		//Trata o fechamento da tela
		f.addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
						  windowClosed();
		}

		protected void windowClosed() {
			      LimparImagem();
			      fechaTela33091();
			}
		});		
        
		// The earlier setLocation is replaced by centring: 500x290 on a 1920x1080 screen gives x =
		// 710, y = 395.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int)((screenSize.getWidth()  - windowSize.getWidth())/2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		f.setLocation(x, y);		

		   	//----------------------------------------------------------
			//Prepara a tela ---------------------------------------------------------
		    JPanel pl = new JPanel();
		    pl.setLayout(null);
		    
		    //ATRIBUI AS ICONES AOS BOTOES
		    jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		    jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		    jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		    jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		    jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		    jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		    jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

		    
		    // The shortcut keys in these tooltips are handled in keyPressed, which receives events
		    // only while the company or product field has focus.
		    jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
            jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
            jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
            jButton4.setToolTipText(" Ir para o último registro (F9 ");
            jButton8.setToolTipText(" Salvar (F2) ");
            jButton9.setToolTipText(" Excluir (F6) ");
            jButton12.setToolTipText(" Limpar Tudo (F5) ");

		    
		    // Every toolbar button goes to actionPerformed, which tells them apart by comparing
		    // the event source.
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
		    pl.add(jToolBar1,null);
		    //--------------------------------------------------------------------------------
		    
		      JLabel lblcod_empresa = new JLabel("Empresa");
		      
		      lblcod_empresa.setBounds(320,5, 90,20);
		      
		      Formcod_empresa.setBounds(20,240, 60,20);
		      pl.add(Formcod_empresa);
		      lblcod_empresa.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
		      // Company and order number are right-aligned and later made read-only by
		      // HabilitaFormScepedid; they are filled from the arguments and from Scecompr.
		      Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		      Formcod_empresa.addKeyListener(this);
		      Formcod_empresa.setVisible(true);
		      Formcod_empresa.addMouseListener(this);
		      Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);
		      
		      JLabel lblos_numero = new JLabel("Nota Fiscal");
		      
		      lblos_numero.setBounds(10,110, 90,20);
		      
		      Formos_numero.setBounds(90,240, 60,20);
		      pl.add(Formos_numero);
		      lblos_numero.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
		      Formos_numero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));
		      Formos_numero.setVisible(true);
		      Formos_numero.addMouseListener(this);
		      Formos_numero.setHorizontalAlignment(JTextField.RIGHT);
		      
		      
		      JLabel lblcod_produto = new JLabel("Produto");
		      
		      lblcod_produto.setBounds(20,60, 90,20);
		      lblcod_produto.setForeground(new Color(26,32,183));
		      
		      pl.add(lblcod_produto);
		      
		      Formcod_produto.setBounds(20,80, 250,20);
		      pl.add(Formcod_produto);
		      lblcod_produto.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
		      Formcod_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 18, 0));
		    
		      Formcod_produto.setVisible(true);
		      Formcod_produto.addMouseListener(this);
		      Formcod_produto.addKeyListener(this);
		      // keyPressed compares the event source name with "codigoproduto", so F3, F7, F8, F9
		      // and Enter act only from this field.
		      Formcod_produto.setName("codigoproduto");
		      
		      Formcod_produto.addFocusListener(new FocusAdapter(){
		    	  public void focusGained(FocusEvent e){
		    		  
		    	  }
	      	  });
	          // When the product field loses focus with text in it, Scemat is searched by that
	          // code; if found, the description is filled and the field locked, and any Scepedid
	          // row for this order and product is shown by buscar.
	          Formcod_produto.addFocusListener(new FocusAdapter(){
	          public void focusLost(FocusEvent e){

	        	     String Formnulo = "";
	        	     
	        	     Formnulo = Formcod_produto.getText();
   	   	       	     if (Formnulo.length() == 0)
   	   	    	  	    return;
   	   	       	     
   	   	          Scemat.setcod_produto(Formcod_produto.getText());
	    	 	  Scemat.BuscarScemat(1);
	    	 
	              int i = Scemat.getRetornoBancoScemat();
	              if (i == 1) {
	            	 //Achou Movimento
	            	 buscarEstoqueMateriais();
	            	 DesativaFormScemat();

	            	 //*************************************************************************	            	 
	  	             Scepedid.setos_numero(os_geral);
	  	             Scepedid.setcod_produto(Formcod_produto.getText());
	  	             Scepedid.BuscarScepedid();	            	 
	            	 // A return of 1 means a row already exists for this order and product, so its
	            	 // quantity is loaded and a later save becomes an update.
	            	 int ip = Scepedid.getRetornoBancoScepedid();
	            	 if (ip == 1) {
	            	   //Achou o Movimento ainda com quantidade
		               buscar();
	            	 }
	            	 //*************************************************************************
	  	             
	              } 
	          }
	      	  });
		    
		      // Opens the product lookup window; actionPerformed disables it only while that
		      // window is being built.
		      jButtonLookupCadastro.setBounds(270, 80, 20, 20);
		      jButtonLookupCadastro.setVisible(true);
		      jButtonLookupCadastro.setToolTipText("Clique aqui para buscar um registro");
		      jButtonLookupCadastro.addActionListener(this);
		      jButtonLookupCadastro.setEnabled(true);
		      jButtonLookupCadastro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png"))); // NOI18N
		      pl.add(jButtonLookupCadastro);
		      
		      
		      JLabel lblfalso_produto = new JLabel("Descriçao");
		      
		      lblfalso_produto.setBounds(20,110, 90,20);
		      lblfalso_produto.setForeground(new Color(26,32,183));
		      pl.add(lblfalso_produto);
		      
		      Formdescricaoproduto.setBounds(20,130, 350,20);
		      pl.add(Formdescricaoproduto);
		      lblfalso_produto.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
		      Formdescricaoproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		      Formdescricaoproduto.setVisible(true);
		      Formdescricaoproduto.addMouseListener(this);
		      
		      JLabel lblquantidade = new JLabel("Quantidade");
		      
		      lblquantidade.setBounds(20,160, 90,20);
		      lblquantidade.setForeground(new Color(26,32,183));
		      pl.add(lblquantidade); 		     
		      
		      Formquantidade.setBounds(20,180, 90,20); 	     
		      pl.add(Formquantidade); 		     
		      lblquantidade.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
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
		      
	    //----------------------------------------------------------------------------------------------
	    f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);
		
		// Clearing runs before the order number is written into Formos_numero, so this pass can
		// load Scecompr with order 0; the call at the end repeats the load with the real number.
		LimparImagem();
		HabilitaFormScepedid();
		//Posiciona o campo Formcod_empresa
		Formcod_empresa.requestFocus();
		
	    //Coloca dados na tela
           String str1 = Integer.toString(empresaorigem);
           String str2 = Integer.toString(os_geral);
           
		   os_geral = os_origem;
           Formcod_empresa.setText(str1);
           Formos_numero.setText(str2);		
           
           // Runs after Formos_numero is filled so the Scecompr lookup uses os_geral, not the
           // order 0 that an empty field would give.
           BuscarDadosArquivoScecompr();
        
    }
	
	/**
	 * Copies the product code and description currently held by Scemat onto the screen and locks
	 * the product entry.
	 */
	void buscarEstoqueMateriais() {
     	Formdescricaoproduto.setText(Scemat.getdesc_01());
     	Formcod_produto.setText(Scemat.getcod_produto());
	    DesativaFormScemat();
	}
	
	/**
	 * Enter-key version of the product field's focus-lost lookup: find the product in Scemat, and
	 * if this order already has a Scepedid row for it, show that row.
	 */
	void BuscarMaterialConjudado() {
        //Atualiza o Campo
        String Formnulo = Formcod_produto.getText();
        if (Formnulo.length() == 0)
           return;
	    
        Scemat.setcod_produto(Formcod_produto.getText());
  	    Scemat.BuscarScemat(1);
  	    int i = Scemat.getRetornoBancoScemat();
  	    if (i == 1) {
  	           buscarEstoqueMateriais();
  	           DesativaFormScemat();
  	           
              //*************************************************************************	            	 
  	             Scepedid.setos_numero(os_geral);
  	             Scepedid.setcod_produto(Formcod_produto.getText());
  	             Scepedid.BuscarScepedid();	            	 
            	 int ip = Scepedid.getRetornoBancoScepedid();
            	 if (ip == 1) {
            	   //Achou o Movimento ainda com quantidade
	               buscar();
            	 }
            	 //*************************************************************************  	           
           } 
	}
	
	
	
	/**
	 * With an empty order field, only sets Scecompr's order to 0 and searches nothing; otherwise
	 * searches by os_geral and the Validacao company unit, and shows that unit in the company
	 * field.
	 */
	void BuscarDadosArquivoScecompr() {
		     String Formnulo = "";
		     Formnulo = Formos_numero.getText();
		     if (Formnulo.length() == 0) {
			    Scecompr.setos_numero(0);
		     }
		     else {
		         Scecompr.setos_numero(os_geral);
		         Scecompr.setcod_empresa(Validacao.getUnidade_empresa());
		         Scecompr.setCodigoUnidadePesquisa(Validacao.getUnidade_empresa());
			     Scecompr.BuscarScecompr(1);
		         String str = Integer.toString(Validacao.getUnidade_empresa());
		         Formcod_empresa.setText(str);
		     }
	}
	
	/**
	 * Copies the company, order number, quantity and product code held by Scepedid onto the
	 * screen.
	 */
	void buscar()
	{
		String str = "";
	    str = Integer.toString(Scepedid.getcod_empresa());
	    Formcod_empresa.setText(str);
	    str = Integer.toString(Scepedid.getos_numero());
	    Formos_numero.setText(str);
	    str = Integer.toString(Scepedid.getordem_nr());
		Formquantidade.setValorObject(Scepedid.getquantidade());
		Formcod_produto.setText(Scepedid.getcod_produto());
		
	}
	
	
	/**
	 * Resets the form to an empty entry for the same order: clears product, description and
	 * quantity, sets today's date, resets Scepedid and Scemat and reloads Scecompr.
	 */
	void LimparImagem() {
		 Formquantidade.setText("");
		 Formcod_produto.setText("");
	     Formdescricaoproduto.setText("");
	     Formdt_estoque.setValue(Validacao.data_hoje_usuario);
	     Scepedid.LimpaVariavelScepedid();
	     Scemat.LimparVariavelScemat();
	     // The "S" flag is set on Scemat after its reset, so every product search that follows
	     // runs with it.
	     Scemat.setProdutosEspecificos("S");
	     BuscarDadosArquivoScecompr();
	     
	}
		
	/**
	 * Fills Scepedid from the screen before validation and before writing: company and tipo from
	 * Scecompr, order from os_geral, product and quantity from the fields, and the current time.
	 */
	void AtualizarTelaBuffer() {
		
		 Date dat_inicio = new Date();                //Value
		
		 Scepedid.setcod_empresa(Scecompr.getcod_empresa());
		 Scepedid.setos_numero(os_geral);
		 Scepedid.setordem_nr(autoincrement);
		 Scepedid.settipo(Scecompr.gettipo());
		 Scepedid.setcod_produto(Formcod_produto.getText());
		 Scepedid.setquantidade(Formquantidade.getValor());	
		 Scepedid.setdata(dat_inicio,0);
		
	}
	
	/**
	 * Unlocks product entry and navigation; removing before adding keeps the product field at one
	 * registration of this listener, since removing an absent listener does nothing in AWT.
	 */
	void HabilitaFormScepedid() {
		Formcod_produto.removeKeyListener(this);
		Formcod_produto.addKeyListener(this);
		// Company and order number always come from the caller or Scecompr, so they stay
		// read-only.
		Formcod_empresa.setEditable(false);
		Formos_numero.setEditable(false);
		Formquantidade.setEditable(true);
		Formcod_produto.setEditable(true);
	    Formdescricaoproduto.setEditable(true);
	    
	    jButtonLookupCadastro.setEnabled(true);
	    
		jButton1.setEnabled(true);
		jButton2.setEnabled(true);
		jButton3.setEnabled(true);
		jButton4.setEnabled(true);

	}
	/**
	 * Locks the product code and description and the lookup button but leaves quantity editable.
	 */
	void DesativaFormScepedid() {
		Formcod_produto.removeKeyListener(this);
		Formquantidade.setEditable(true);
		Formcod_produto.setEditable(false);
	    Formdescricaoproduto.setEditable(false);
	    
	    jButtonLookupCadastro.setEnabled(false);
	}
	/**
	 * Runs once a product is chosen: the code and description lock, navigation is disabled and the
	 * product field's key listener is removed, so F-keys and Enter on it do nothing until
	 * HabilitaFormScepedid (F5 or Limpar Tudo) adds it back.
	 */
	void DesativaFormScemat() {
		Formcod_produto.removeKeyListener(this);
		jButtonLookupCadastro.setEnabled(false);
		Formquantidade.setEditable(true);
		Formcod_produto.setEditable(false);
	    Formdescricaoproduto.setEditable(false);
	    
		jButton1.setEnabled(false);
		jButton2.setEnabled(false);
		jButton3.setEnabled(false);
		jButton4.setEnabled(false);
	}
	
	/**
	 * Runs the Scepedid checks in order (order number, quantity, product) and returns 1 at the
	 * first that returns 1; save continues only on 0.
	 */
	public int ValidarDD() {
		
		int retornoValidacao = 0;
			  
		    retornoValidacao = 0;
     	    retornoValidacao=Scepedid.verificaos_numero(JOptionPane.YES_OPTION);
  		    if (retornoValidacao == 1) {
  		    	
			    return retornoValidacao;
			    		    
  		    }
  		    
  		    retornoValidacao = 0;
     	    retornoValidacao=Scepedid.verificaquantidade(JOptionPane.YES_OPTION);
		    if (retornoValidacao == 1) {
		    	
			    return retornoValidacao;
			    		    
  		    }

  		    
  		    retornoValidacao = 0;
     	    retornoValidacao=Scepedid.verificacod_produto(JOptionPane.YES_OPTION);
		    if (retornoValidacao == 1) {
		    	
			    return retornoValidacao;
			    		    
  		    }

		    
  		    // Only a result of 1 stops the chain, so any other value from the first two checks is
  		    // passed over and the product check's result is returned as it is.
  		    return retornoValidacao;
  		    	
	 }
	
	/**
	 * Sets tipo "90" and takes the order number from the field, with 0 for an empty field;
	 * non-numeric text makes parseInt throw NumberFormatException.
	 */
	void CampointeiroChave() {
		
		String Formnulo = "";
		
		Scepedid.settipo("90");
	    
	    Formnulo = Formos_numero.getText();
     	if (Formnulo.length() == 0) {
		     Scepedid.setos_numero(0);
	    }
	    else {
		     int i = Integer.parseInt(Formos_numero.getText());
	         Scepedid.setos_numero(i);
	    }

	}
	
	public void keyTyped(KeyEvent e) {
    
	}
	
	/**
	 * Function keys from the company or product field mirror the toolbar: F2 save, F5 clear, F6
	 * delete, and from the product field only F3, F7, F8 and F9 navigation and Enter lookup.
	 */
	public void keyPressed(KeyEvent e) {
		 int tecla = e.getKeyCode();
		 // Same logic as the save button: fill Scepedid, validate, then look for an existing row
		 // for the key.
		 if (tecla == KeyEvent.VK_F2) {
             AtualizarTelaBuffer();		 
             int Keysave = 0;
		       Keysave = ValidarDD();
		       if( Keysave == 0 ){
		          Scepedid.BuscarScepedid();
		          int i = Scepedid.getRetornoBancoScepedid();
		          // 0 means no row was found, so this is an insert, and quantidade_atendida starts
		          // equal to the requested quantity; otherwise the row is updated.
		          if (i == 0) {
			          Object[] options = {"Sim", "Não"};
							int fecha = 0;
							fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?","Operador",
									  JOptionPane.YES_NO_OPTION,
									  JOptionPane.QUESTION_MESSAGE,
									  null,
									  options,
									  options[0]);

		              if (fecha == JOptionPane.YES_OPTION){
			      	         // Scepedid is refilled from the screen again just before writing,
			      	         // after the search above.
			      	         AtualizarTelaBuffer();
			      	         Scepedid.setquantidade_atendida(Scepedid.getquantidade());
			      	         Scepedid.IncluirScepedid();
			              }
		          }
		          else {
           		  Object[] options = {"Sim", "Não"};
							int fecha = 0;
							fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",
									  JOptionPane.YES_NO_OPTION,
									  JOptionPane.QUESTION_MESSAGE,
									  null,
									  options,
									  options[0]);

		               if (fecha == JOptionPane.YES_OPTION){
	  	               	  AtualizarTelaBuffer();
 	          	          Scepedid.AlterarScepedid();
		               }
		          }
		       }
		} //-----
		if (tecla == KeyEvent.VK_F5) {
  	    	  LimparImagem();
 	          HabilitaFormScepedid();		
		}
		
		// Delete reloads Scecompr first so the check uses the current deferido value; only "N"
		// allows the row to be removed.
		if (tecla == KeyEvent.VK_F6) {
  		    Object[] options = {"Sim", "Não"};
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null,"Deseja Excluir ?","Operador",
					  JOptionPane.YES_NO_OPTION,
					  JOptionPane.QUESTION_MESSAGE,
					  null,
					  options,
					  options[0]);
            if (fecha == JOptionPane.YES_OPTION){
        	   BuscarDadosArquivoScecompr();
   		       String Deferido = Scecompr.getdeferido();
          	   if (Deferido.equals("N")) {
  		    	   Scepedid.deleteScepedid();
  		    	   LimparImagem();
  		    	   HabilitaFormScepedid();
          	   }
          	   else
          		   JOptionPane.showMessageDialog(null,"Movimento já Deferido","Operador",JOptionPane.ERROR_MESSAGE);
            }
            else
            	JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);

		}
		
		if (tecla == KeyEvent.VK_F7) {
	             // The source is cast to Component to read the name set on the product field; keys
	             // from the company field fall through.
	             Component c = (Component) e.getSource();
                 String nomeobjecto = c.getName();
                 if ("codigoproduto".equals(nomeobjecto)) { 
    	                 Scemat.setcod_produto(Formcod_produto.getText());
    	                 // Moves to the product before the current code; buscarEstoqueMateriais
    	                 // then shows what Scemat now holds.
    	                 Scemat.BuscarMenorScemat(1);
    	                 buscarEstoqueMateriais();
                         return;
                 }
		}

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
		
		// Enter looks up the product only from the product field; from any other source the
		// handler returns.
		if (tecla == KeyEvent.VK_ENTER) {
            //Pegar a informacao do Campo que contem o Name
            //cod_produto

			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if ("codigoproduto".equals(nomeobjecto)) {
		       //Acha o Produto na Scemat
				BuscarMaterialConjudado();
			}
			else
	            return;
		}
		
		
	}
	
	public void keyReleased(KeyEvent e) {

	}
	
	/**
	 * A right click opens Botao_Direito_Mouse on the clicked field; the cast holds because this
	 * listener is attached only to the form's text fields.
	 */
	public void mouseClicked(MouseEvent e) {
		
		//Com Botao Direito
		int vk_botao = 0;
		vk_botao = e.getButton();
		vk_botao = e.getButton();    
		if(e.getButton() == e.BUTTON3) { 
	           JTextComponent vai;
	           vai = (JTextComponent) e.getComponent();
	           //JTextComponent      tc, Componente componente, int x, int y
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

	//----------------------------------------
	//Entrada	
	//----------------------------------------
	public void actionPerformed(ActionEvent e)
	{
		 
		 //-----------------------------------
		 //Meu Componente na Tela
		 Object o = e.getSource();

		 // criarTelaLookupAgencia returns once the non-modal window is shown, so the button is
		 // enabled again while the lookup window is still open.
		 if (o == jButtonLookupCadastro) {
			 jButtonLookupCadastro.setEnabled(false);
			 
			 criarTelaLookupAgencia();
	  	     jButtonLookupCadastro.setEnabled(true);
			 
		 }

		 // Toolbar delete, same steps as F6.
		 if (o == jButton9) {
		       Object[] options = {"Sim", "Não"};
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null,"Deseja Excluir ?","Operador",
						  JOptionPane.YES_NO_OPTION,
						  JOptionPane.QUESTION_MESSAGE,
						  null,
						  options,
						  options[0]);

	            if (fecha == JOptionPane.YES_OPTION){
	        	   BuscarDadosArquivoScecompr();
	   		       String Deferido = Scecompr.getdeferido();
	          	   if (Deferido.equals("N")) {
	  		    	   Scepedid.deleteScepedid();
	  		    	   LimparImagem();
	  		    	   HabilitaFormScepedid();
	          	   }
	          	   else
	          		   JOptionPane.showMessageDialog(null,"Movimento já Deferido","Operador",JOptionPane.ERROR_MESSAGE);
	            }
	            else
	              JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);		 
		 }

		 // Toolbar save, same steps as F2: insert when BuscarScepedid finds nothing (0), update
		 // otherwise, each after a Sim/Não confirmation.
		 if (o == jButton8) {
	             AtualizarTelaBuffer();		 
	             int Keysave = 0;
	 		       Keysave = ValidarDD();
	 		       if( Keysave == 0 ){
	 		          Scepedid.BuscarScepedid();
	 		          int i = Scepedid.getRetornoBancoScepedid();
	 		          if (i == 0) {
	 			          Object[] options = {"Sim", "Não"};
	 							int fecha = 0;
	 							fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?","Operador",
	 									  JOptionPane.YES_NO_OPTION,
	 									  JOptionPane.QUESTION_MESSAGE,
	 									  null,
	 									  options,
	 									  options[0]);

	 		              if (fecha == JOptionPane.YES_OPTION){
	 			      	         AtualizarTelaBuffer();
	 			      	         Scepedid.setquantidade_atendida(Scepedid.getquantidade());
	 			      	         Scepedid.IncluirScepedid();
	 			              }
	 		          }
	 		          else {
	           		  Object[] options = {"Sim", "Não"};
								int fecha = 0;
								fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",
										  JOptionPane.YES_NO_OPTION,
										  JOptionPane.QUESTION_MESSAGE,
										  null,
										  options,
										  options[0]);

			               if (fecha == JOptionPane.YES_OPTION){
		  	               	  AtualizarTelaBuffer();
	 	          	          Scepedid.AlterarScepedid();
			               }
	 		          }
	 		       }
		 } 
		 
		 // Limpar Tudo clears the form and unlocks product entry again, as F5 does.
		 if (o == jButton12) {
	  	    	  LimparImagem();
	 	          HabilitaFormScepedid();		
		 }
		 
		 // Navigation buttons follow the same Scemat moves as the F-keys: 2 previous and 3 next
		 // relative to the code on screen, 4 last, 1 first.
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

}
