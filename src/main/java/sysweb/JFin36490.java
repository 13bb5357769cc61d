/*
 * Shows a fixed-size window listing the products that one supplier quoted for one order number,
 * read from the database by joining sceprod2 with scefor, scecompe and scemat. criarTela36490
 * stores the caller's company, order, supplier and name in static fields, builds a toolbar, two
 * read-only fields and a five-column table, then fills the table through MontaGridProdutos.
 * Closing the window runs fechaTela36490, which hands os_geral back to JFin64000, asks that screen
 * to reload, and disposes the frame. The static fields and static text fields are shared by every
 * instance, so opening the screen again overwrites what the last call set.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JFin36490  implements  ActionListener , KeyListener , MouseListener { 
	
	  // VALIDACAO    
    Validacao validacao = new Validacao();
	Scecompe Scecompe= new Scecompe();
	Scecompr Scecompr= new Scecompr();
	Scemat Scemat= new Scemat();
	Sceprod2 Sceprod2= new Sceprod2();
	/**
	 * The one frame shared by criarTela36490, which builds and shows it, and fechaTela36490, which
	 * disposes it.
	 */
	JFrame f= new JFrame();
	JPanel pl= new JPanel();

	/**
	 * Static, so every instance writes to the same two fields; criarTela36490 fills them with the
	 * supplier code and name it receives.
	 */
	static JTextField Formcodigo = new JTextField(""); 
	static JTextField Formrazao = new JTextField(""); 
      
	private JTable jTable1Estoque = null;
	
	static JScrollPane jScrollPane6 = null;
	private Vector linhas2 = null;
	private Vector colunas2 = null;	
    /**
     * Static and replaced on every criarTela36490 call; MontaGridProdutos writes into it, so it
     * must run after the table has been built.
     */
    private static DefaultTableModel TableModelEstoque = null;
	private JToolBar jToolBar1 = new JToolBar(); 
	private JButton jButton1 = new JButton(); 
	private JButton jButton2 = new JButton(); 
	private JButton jButton3 = new JButton(); 
	private JButton jButton4 = new JButton(); 
	private JButton jButton8 = new JButton(); 
	private JButton jButton9 = new JButton(); 
	private JButton jButton12 = new JButton(); 
	
	
	/**
	 * The order of steps matters: the order number is written into JFin64000's field before
	 * CampointeiroChave and buscar run, so the reload there uses this screen's order; the frame is
	 * disposed only after that.
	 */
	public void  fechaTela36490() { 

		if(f != null ) { 
			new JFin64000().LimparImagem();
        	JFin64000.Formos_numero.setText(Integer.toString(JFin36490.os_geral));
           	JFin64000.CampointeiroChave();
           	JFin64000.buscar();

			f.dispose();
			
		}
		
	}
	

	  /**
	   * Holds the order number passed to criarTela36490; fechaTela36490 reads it back to return
	   * the caller to the same order.
	   */
	  static int os_geral =0;
	  static int empresa_retorno =0;
	  static int fornecedor_retorno =0;
	  static String razao_retorno ="";

	
	
	  /**
	   * Takes the company, order number, supplier code and supplier name from the caller and keeps
	   * them in the static fields before any widget is built.
	   */
	  public void criarTela36490(int empresaorigem , int os_origem , int fornecedor , String Nome_Fornecedor ) {

 	  empresa_retorno =  empresaorigem;
	  os_geral = os_origem;
      fornecedor_retorno = fornecedor;
      razao_retorno = Nome_Fornecedor;

          
		f.setSize(680,390);
		
		f.setTitle("JFin36490 - Cotação Fornecedor Compra");
		
		// Hiding alone would keep the frame; the window listener below calls fechaTela36490, which
		// also disposes it.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		
		f.setResizable(false);
		
		f.addWindowListener(new WindowAdapter() { 
            //sobrescrever método
            @Override
            public void windowClosing(WindowEvent e) { 

                windowClosed();
            }//fecha método
            
            protected void windowClosed() { 
            	
            	fechaTela36490();
            	
            	
            }
        }); 
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the window; on a 1920x1080 screen the 680x390 frame lands at x = (1920-680)/2 =
		// 620 and y = (1080-390)/2 = 345.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		
		JPanel pl = new JPanel();
				
		// With a null layout each component appears only where its setBounds call places it.
		pl.setLayout(null);


		//BOTOES  MENU 
		  jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/primeiro.png")));	
		  jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/anterior.png")));	
		  jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/proximo.png")));	
		  jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/ultimo.png")));	
		  jButton8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png")));	
		  jButton9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/excluir.png")));	
		  jButton12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));	
		  
		  

		  jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");		
		  jButton2.setToolTipText(" Ir para o registro anterior (F7) ");		
		  jButton3.setToolTipText(" Ir para o próximo registro (F8) ");		
		  jButton4.setToolTipText(" Ir para o último registro (F9 ");		
		  jButton8.setToolTipText(" Salvar (F2) ");		
		  jButton9.setToolTipText(" Excluir (F6) ");		
		  jButton12.setToolTipText(" Limpar Tudo (F5) ");		
		  
		  //AÇÕES BOTOES
		  
		  jButton1.addActionListener( this );
		  jButton2.addActionListener( this );
		  jButton3.addActionListener( this );
		  jButton4.addActionListener( this );
		  jButton8.addActionListener( this );
		  jButton9.addActionListener( this );
		  jButton12.addActionListener( this );

		  // MONTAR MENU
		    jToolBar1.addSeparator();
		    jToolBar1.add(jButton1);
		    jToolBar1.add(jButton2 );
		    jToolBar1.add(jButton3);
		    jToolBar1.add(jButton4  );
		    jToolBar1.addSeparator();
		    jToolBar1.add(jButton12);
		    jToolBar1.addSeparator();
		    jToolBar1.add(jButton8);
		    jToolBar1.add(jButton9);
		    jToolBar1.setFloatable(false);
		    jToolBar1.setVisible(true);
		    jToolBar1.setBounds(1,1, 250, 40); 
		    pl.add(jToolBar1,null);
		    
		    //FIM MENU 
		    

			  //CAMPO CODIGO 
			  JLabel lblcodigo  = new JLabel("Fornecedor");
			  lblcodigo.setBounds(20, 50, 90,20);
			  pl.add(lblcodigo);
			  Formcodigo.setBounds( 20 , 70 , 70  , 20 );
			  pl.add( Formcodigo );	
			  
			  lblcodigo.setFont(new Font("Dialog",Font.PLAIN, 12 ));   
			  lblcodigo.setForeground(new java.awt.Color(26, 32, 183));   

			  // setDocument replaces the field's content model with the one from
			  // Validacao.getDocumento, so the text set later by criarTela36490 has to come after
			  // this call.
			  Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1) );   
			  Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
			  Formcodigo.addKeyListener(this);   
			  Formcodigo.setVisible(true);
			  Formcodigo.addMouseListener(this);
			  
		    //FIM CAMPO CODIGO 
			  
			  
	//CAMPO NOME 
			  
			  JLabel lblrazao  = new JLabel("Razão Social");
			  lblrazao.setBounds(120, 50, 90,20);
			  pl.add(lblrazao);
			  Formrazao.setBounds( 120 , 70 , 380  , 20 );
			   pl.add( Formrazao );	
			   lblrazao.setFont(new Font("Dialog",Font.PLAIN, 12 ));   
			   lblrazao.setForeground(new java.awt.Color(26, 32, 183));   
			   Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0) );   
			   Formrazao.setVisible(true);
			   Formrazao.addMouseListener(this);
			   Formrazao.addKeyListener(this);

		    //FIM CAMPO NOME		  
			   
	  	    //TABELA CODIGO ITENS ESTOQUE 
				  
				  linhas2 = new Vector();
				  colunas2 = new Vector();
					
					colunas2.add("Produto");
					colunas2.add("Descrição");
					colunas2.add("Quantidade");
					colunas2.add("Unitário");
					colunas2.add("Total");
					
					
					// Starts with the empty row vector; rows are added only by MontaGridProdutos.
					TableModelEstoque = new DefaultTableModel(linhas2 ,colunas2);
					jTable1Estoque = new JTable(TableModelEstoque);
					jTable1Estoque.setVisible( true );
					jTable1Estoque.getTableHeader().setReorderingAllowed( false );
					jTable1Estoque.getTableHeader().setResizingAllowed( false );
					jTable1Estoque.getTableHeader().setBackground( Color.LIGHT_GRAY );
					jTable1Estoque.setForeground( Color.black );				
					jTable1Estoque.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
					jTable1Estoque.setFont( new Font("Dialog", Font.PLAIN, 11 ) );
					jTable1Estoque.setGridColor( Color.lightGray );			
					jTable1Estoque.setShowHorizontalLines( true );
					jTable1Estoque.setShowVerticalLines( true );
					jTable1Estoque.setEnabled( true );
					// With automatic resizing off, the preferred widths below are kept:
					// 90+300+80+80+80 = 630 pixels, which fits inside the 650-wide scroll pane.
					jTable1Estoque.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
					jTable1Estoque.getColumnModel().getColumn(0).setPreferredWidth(90);
					jTable1Estoque.getColumnModel().getColumn(1).setPreferredWidth(300);
					jTable1Estoque.getColumnModel().getColumn(2).setPreferredWidth(80);
					jTable1Estoque.getColumnModel().getColumn(3).setPreferredWidth(80);
					jTable1Estoque.getColumnModel().getColumn(4).setPreferredWidth(80);
		  
				    jTable1Estoque.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
					// The unit and total columns both use CellRender_Moeda, built with different
					// arguments, while the quantity column uses CellRender_Numero.
					jTable1Estoque.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Moeda(4));
					jTable1Estoque.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda(2));

					
					
					jScrollPane6 = new JScrollPane(jTable1Estoque);
					jScrollPane6.setVisible( true );
					jScrollPane6.setBounds(10, 110 , 650, 210 );
					jScrollPane6.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
					jScrollPane6.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
					pl.add(jScrollPane6);
					
				    				
					// FIM TABELA PRODUTOS
					
		   f.add(pl);
		   
		    f.getContentPane().add(pl);

		    // The frame is shown before the grid is filled, so rows appear once the query below
		    // returns.
		    f.setVisible(true);
			
		    // Locks both text fields, so the supplier shown cannot be edited on this screen.
		    HabilitaFormScecompe();

		    String Empresa = Integer.toString(empresaorigem);
		    String OS = Integer.toString(JFin36490.os_geral);
		    String Fornecedor = Integer.toString(fornecedor_retorno);

		    os_geral = os_origem;

		    Formcodigo.setText(Fornecedor);
		    Formrazao.setText(razao_retorno);
		    
		    
		    // Uses the static order and supplier stored at the top of this method to load the
		    // grid.
		    MontaGridProdutos(JFin36490.os_geral ,JFin36490.fornecedor_retorno );

		    
		
	  }

	/**
	 * Clears every row, runs one query for the given order and supplier, and adds one table row
	 * per result in column order: product, description, quantity, unit value, total.
	 */
	void MontaGridProdutos(int os_numero ,  int fornecedor_produto ){
				  
		// Limpa o Grid dos Produtos que tem na tabela 
		TableModelEstoque.setRowCount(0);
	    
		Connection con = Conexao.obterConexao();
		
		int nr_item = 0 ;
		// Query
		
		String q="";

			   q +=  " select sceprod2.codigo_produto ,scemat.desc_01 , scecompe.quantidade ,";
			   q += " sceprod2.valor_unitario , sceprod2.valor_total";
			   q += " from sceprod2 ";
			   
			   q += " INNER JOIN scefor    ON  (scefor.codigo   = sceprod2.fornecedor ) ";
			   // Matching scecompe on both order number and product keeps only products that exist
			   // in the quote and in the order's item list; the scefor join drops rows whose
			   // supplier has no scefor record.
			   q += " INNER JOIN scecompe  ON  (scecompe.os_numero  = sceprod2.os_numero and scecompe.codigo_produto = sceprod2.codigo_produto )";
			   q += " INNER JOIN scemat    ON  scecompe.codigo_produto = scemat.cod_produto";

			   // Both integer values are concatenated into the SQL text inside quotes, so they
			   // reach the database as string literals.
			   q +=" where sceprod2.os_numero='" +  os_numero + "'";
			   
			   q +=" and sceprod2.fornecedor =  '" + fornecedor_produto + "'";
	 	 		
		// On any exception an error dialog is shown and the table keeps whatever rows were added
		// before the failure.
		try {
			
		Statement st = con.createStatement();
	    ResultSet rs = st.executeQuery(q);
		      	
		while (rs.next() ){
						
		 	  Vector linhagrid2 = new Vector();

			  nr_item =  nr_item + 1 ;
			  
			   linhagrid2.addElement(rs.getString(1));      // produto
			   linhagrid2.addElement(rs.getString(2));      // descricao
			   linhagrid2.addElement(rs.getString(3));      // quantidade
			   // The unit value is read as a BigDecimal for its currency renderer; the other cells
			   // are strings, and a null total makes trim throw, which ends in the generic handler
			   // with error 6.
			   linhagrid2.addElement(rs.getBigDecimal(4));      // unitario
		 	   linhagrid2.addElement(rs.getString(5).trim());      // total

		       TableModelEstoque.addRow(linhagrid2);		
		    	
			}
			
		  	TableModelEstoque.fireTableDataChanged();

			st.close(); 
			con.close(); 			
			rs.close(); 

			
		} catch (SQLException e5)
		{
		  JOptionPane.showMessageDialog(null, "Cotação Produtos - erro 5, falha na conexão ! \n" + e5.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e6){
		  JOptionPane.showMessageDialog(null, "Cotação Produtos - erro 6, falha na conexão ! \n" + e6.getMessage() , "Operador", JOptionPane.ERROR_MESSAGE);

		 
		} 

		// Fim Grid Produtos 		
		
	} // Fim do metodo montar produtos 
	  
	  
	
  			/**
  			 * Makes both text fields read-only and enables the four navigation buttons; the save,
  			 * delete and clear buttons are left as they are.
  			 */
  			void HabilitaFormScecompe () {

  				Formcodigo.setEditable(false);  
  				Formrazao.setEditable(false);  
  				
  				jButton1.setEnabled(true);  
  				jButton2.setEnabled(true);  
  				jButton3.setEnabled(true);  
  				jButton4.setEnabled(true);  
  				
  				
  			}
	        	 
	@Override
	public void keyTyped(KeyEvent e) {
		
		
	}


	@Override
	public void keyPressed(KeyEvent e) {
		// Only F5 is handled; this listener is registered on the two text fields, so the key works
		// only while one of them has focus.
		int tecla = e.getKeyCode();
		
		if ( tecla == KeyEvent.VK_F5 ) 
		{
			 HabilitaFormScecompe();

		}
	
	
	}


	  
		// INICIO ACTIONS
						
					   public void actionPerformed(ActionEvent e) {
						    	
						Object o = e.getSource();
						
						// Only the clear button has an action here; clicks on the other six
						// toolbar buttons pass through with no effect.
						if (o == jButton12) { // LIMPAR 
						  
						HabilitaFormScecompe();
						   
						}				
					   }
					   
						// FIM ACTIONS	  
					   
					   @Override
		public void keyReleased(KeyEvent e) {
						
			}

					   
		/**
		 * Opens a context menu on right-click; the cast to JTextComponent holds because this
		 * listener is registered only on Formcodigo and Formrazao, both text fields.
		 */
		public void mouseClicked(MouseEvent e) {
						
			int caso =  e.getButton();
				
			if (caso == MouseEvent.BUTTON3  ) {  // BOTAO DIREITO 
				
				JTextComponent vai = (JTextComponent)e.getComponent();
				
				new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
			}
				
			
		}
		// Fim do Mouse 
		
		    public void mouseEntered(MouseEvent e) { }

			public void mouseExited(MouseEvent e)  { }
			
			public void mousePressed(MouseEvent e) { }
			
			public void mouseReleased(MouseEvent e) { }

  
}  // Fim da Classe
