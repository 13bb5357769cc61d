/*
 * Builds a Swing window that lists the cash movements (Scecaixa rows) of one bank record between
 * two chosen dates, with totals of entries, exits and the resulting balance. A bank code can be
 * typed, reached with the navigation buttons or F-keys, or picked in a lookup window filled from
 * the Scebanco table. Each of these routes first pushes the code from the screen into the shared
 * Scebanco object through CampointeiroChave, lets Scebanco read a record, then calls buscar.
 * buscar copies the record back to the form and calls SelecaoRegistros, which resets the totals,
 * reads both date fields and hands them to MontagridScecaixa to query and fill the grid.
 * criarTela34802 must run first, because it creates the grid model and the date fields these
 * methods use.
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own listener for the toolbar buttons, the lookup button, key presses in the code and
 * description fields and mouse clicks on the form's text fields; the lookup's export button and
 * window use their own anonymous listeners.
 */
public class JFin34802 implements ActionListener, KeyListener, MouseListener {
    /**
     * Shared record object: the screen writes the current code into it, its Buscar/Inicio/Fim
     * methods load a record, and buscar reads codigo_contabil and descricao back out. The variable
     * has the same name as its class, so Scebanco.x in this class refers to this instance.
     */
    Scebanco Scebanco = new Scebanco();
    /**
     * Main window; criarTela34802 sizes it, centers it and shows it.
     */
    JFrame f = new JFrame();
    JPanel pl = new JPanel();
    /**
     * Code field; its text is parsed with Integer.parseInt whenever a record is read, and it is
     * locked by DesativaFormScebanco once a record is loaded.
     */
    private JTextField Formcodigo_contabil = new JTextField("");
    private JTextField Formdescricao = new JTextField("");
    /**
     * Static, so it is shared by every instance of this screen and reachable from the static
     * atualiza_combo_tipo and inserir_banco_tipo; its items come from Validacao.tipo_banco.
     */
    static JComboBox Formtipo = new JComboBox<>( Validacao.tipo_banco );
    
    /**
     * Created in criarTela34802 and read by SelecaoRegistros, so they are null until the window
     * has been built.
     */
    private DateField data_inicio = null;
    private DateField data_final = null; 
    /**
     * Read-only totals under the grid, filled with BigDecimal values by MontagridScecaixa and
     * reset to 0.00 by LimparImagem.
     */
    private JTextFieldMoedaReal FormSaldo = new JTextFieldMoedaReal();
    private JTextFieldMoedaReal FormEntrada = new JTextFieldMoedaReal();
    private JTextFieldMoedaReal FormSaida = new JTextFieldMoedaReal();
    private JToolBar jToolBar1 = new JToolBar();

    /**
     * Roles follow the icons and tooltips set in criarTela34802: jButton1 first, jButton2
     * previous, jButton3 next, jButton4 last, jButton12 clear.
     */
    private JButton jButton1 = new JButton();
    private JButton jButton2 = new JButton();
    private JButton jButton3 = new JButton();
    private JButton jButton4 = new JButton();
    private JButton jButton8 = new JButton();
    private JButton jButton9 = new JButton();
    private JButton jButton12 = new JButton();
    /**
     * Opens the bank lookup; it is disabled while a lookup window is open and re-enabled on export
     * or when that window is closed, so this button opens only one lookup at a time.
     */
    private JButton jButtonLookupBancos = new JButton();
      
 
    //********************************************************************************************  
    //Lookup Bancos	 
    //********************************************************************************************            
    private JTable jTableLookupBancos = null;
    private JScrollPane jScrollLookupBancos = null;
    /**
     * Row and column vectors handed to the lookup table model; they are rebuilt each time
     * criarTelaLookupBancos runs, so every lookup window gets a fresh, empty model.
     */
    private Vector linhasLookupBancos = null;
    private Vector colunasLookupBancos = null;			
    private DefaultTableModel TableModelLookupBancos = null;
	
    //Metodo que monta a lookup bancos
    public void criarTelaLookupBancos() {	
        JFrame janelaLookup = new JFrame();
        JPanel telaLookupBancos = new JPanel();
        // Null layout: every child is placed with setBounds, so the bounds below must fit inside
        // the 540 by 350 window.
        telaLookupBancos.setLayout(null);
        telaLookupBancos.setVisible(true);	   
	
        //Construir o cabeçalho da Lookup	
	linhasLookupBancos = new Vector();
	colunasLookupBancos = new Vector();
	colunasLookupBancos.add("Código");
	colunasLookupBancos.add("Descrição");		
	TableModelLookupBancos = new DefaultTableModel(linhasLookupBancos, colunasLookupBancos);
	//customizar a tabela
	jTableLookupBancos = new JTable(TableModelLookupBancos);
	jTableLookupBancos.setVisible(true);
	jTableLookupBancos.getTableHeader().setReorderingAllowed(false);
	jTableLookupBancos.getTableHeader().setResizingAllowed(false);
	jTableLookupBancos.getTableHeader().setBackground(Color.LIGHT_GRAY);	   
	jTableLookupBancos.setForeground(Color.black);
	jTableLookupBancos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION); 	   
	jTableLookupBancos.setGridColor(Color.lightGray);
	jTableLookupBancos.setShowHorizontalLines(true);
	jTableLookupBancos.setShowVerticalLines(true);
	jTableLookupBancos.setEnabled(true);
	jTableLookupBancos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
	// Rows can be sorted by clicking a header; the export handler reads through JTable.getValueAt,
	// which takes view indices, so it still copies the row the user sees selected.
	jTableLookupBancos.setAutoCreateRowSorter(true);
	jTableLookupBancos.setFont(new Font("Dialog", Font.PLAIN, 11));
	//Estilo e tamanho das colunas
	jTableLookupBancos.getColumnModel().getColumn(0).setPreferredWidth(100); //coluna 0 codigo
	// 100 plus 380 keeps both columns inside the 500-pixel-wide scroll pane.
	jTableLookupBancos.getColumnModel().getColumn(1).setPreferredWidth(380); //coluna 1 Descricao            
	//Fim da customizacao da tabela     
	jScrollLookupBancos = new JScrollPane(jTableLookupBancos); //adiciona a barra de rolagem a tabela
	jScrollLookupBancos.setVisible(true);
	jScrollLookupBancos.setBounds(20, 20, 500, 260);	  
	//Movimentos nos Scrools
	jScrollLookupBancos.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	jScrollLookupBancos.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	//Adicionar barras a tabela 
	telaLookupBancos.add(jScrollLookupBancos);
				
        //--------------------------------------------------------------------------------
        // Botão de seleção do registro na Lookup
        //--------------------------------------------------------------------------------					
	JButton ButtonExporta = new JButton("Exportar Código");
	ButtonExporta.setVisible(true);
	ButtonExporta.setBounds(185, 290, 150 , 20);
	ButtonExporta.setForeground(new Color(200,133,50));			
	ButtonExporta.addActionListener(new ActionListener() {
	    @Override
	    public void actionPerformed(ActionEvent e) { 
		// Copies the selected row's code and description to the main form, loads the matching
		// record and closes the lookup; with no row selected it only shows an error and leaves the
		// window open.
		int ver_linha = 0;
		ver_linha = jTableLookupBancos.getSelectedRow();
		if (ver_linha < 0 ) {
		    JOptionPane.showMessageDialog(null, "Selecione um registro","Operador", JOptionPane.ERROR_MESSAGE );
		    return;
		}     										
		String retorna = ""; //Variavel para o valor da coluna 
		Object obj = null;   //Variavel para pegar a coluna do vetor 					

		//------------------------------------------------------------------------																		 
		obj = jTableLookupBancos.getValueAt(jTableLookupBancos.getSelectedRow(),0);// obtem do Display o valor da linha e coluna          
		// Code values were stored trimmed by MontagridPesquisaLookupBancos; trimming again keeps
		// padding out of the text that CampointeiroChave parses right after.
		retorna = obj.toString().trim();							        
		Formcodigo_contabil.setText(retorna);
		//------------------------------------------------------------------------																		 
		obj = jTableLookupBancos.getValueAt(jTableLookupBancos.getSelectedRow(),1);// obtem do Display o valor da linha e coluna          
		retorna = obj.toString().trim();							        
		Formdescricao.setText(retorna);	      
				    
		// The code is pushed into Scebanco and the record is read with BuscarScebanco before
		// buscar, which reads back from Scebanco.
		CampointeiroChave();
		Scebanco.BuscarScebanco(0);
		buscar();
		// Locks the code field, because the form now shows the record identified by that code.
		DesativaFormScebanco();
		// dispose releases the window outright, unlike the close box, which only hides it
		// (HIDE_ON_CLOSE). windowClosing does not fire on dispose, so the button has to be
		// re-enabled here.
		janelaLookup.dispose();
		jButtonLookupBancos.setEnabled(true);
	    }
	});
	telaLookupBancos.add(ButtonExporta);		
					
        janelaLookup.setSize(540, 350);
	janelaLookup.setTitle("Cadastro de Bancos");
	janelaLookup.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
	janelaLookup.setResizable(false);
	janelaLookup.add(telaLookupBancos);
	janelaLookup.setVisible(true);
	//posiciona no centro da tela em qualquer resolucao
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = janelaLookup.getSize();
	// Centers the window: on a 1366 by 768 screen a 540 by 350 window gets x = (1366 - 540) / 2 =
	// 413 and y = (768 - 350) / 2 = 209.
	int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
	int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);	
	janelaLookup.setLocation(x, y);		
			  
	// o codigo abaixo reabilita o botao da Lookup assim que a tela de Lookup e fechada
	janelaLookup.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
               windowClosed();
            }
            // Plain helper: it takes no WindowEvent, so it does not override
            // WindowAdapter.windowClosed and runs only when windowClosing calls it.
            protected void windowClosed() {                        
               jButtonLookupBancos.setEnabled(true);
            }
        });	
   }
   //fim do metodo que monta a lookup Bancos
		
   //--------------------------------------------------------------------------	
   //Inicio do método que monta o grid no pesquisar da Lookup bancos.
   //--------------------------------------------------------------------------
   public void MontagridPesquisaLookupBancos()	{
	   //Limpa Display - Caixa de linhas
	   TableModelLookupBancos.setRowCount(0);				  				
	   //Conexao com o Banco de Dados.
	   Connection con = Conexao.obterConexao();
	   String q = "";
	   q = q+" select codigo_contabil, descricao ";
	   q = q+" from Scebanco";
	   q = q+" order by descricao ; ";
	   //Preenche a tabela na tela de loockup
	   try{
	       //criando consulta
	       Statement st = con.createStatement();
	       //executando consulta
	       ResultSet rs = st.executeQuery(q);		    		   					       						       
	       //obter dados
	       while(rs.next())
	       {
		   Vector linhagrid1 = new Vector();
		   // trim needs non-null columns; a null code or description throws NullPointerException,
		   // which lands in the general catch below.
		   linhagrid1.addElement(rs.getString(1).trim());
		   linhagrid1.addElement(rs.getString(2).trim());
		   TableModelLookupBancos.addRow(linhagrid1);
	       }
	       TableModelLookupBancos.fireTableDataChanged();
	       //fechar tudo
	       st.close();
	       con.close();
	       rs.close();
	   }
	   catch(SQLException erroSql) {
	       JOptionPane.showMessageDialog(null, "JFin34802 - Erro 1 ! \n" + erroSql.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	   }
	   catch(Exception erroGeral) {
	       JOptionPane.showMessageDialog(null, "JFin34802 - Erro 2 ! \n" + erroGeral.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	   }
   } 
     
   //********************************************************************************************  
         //Componentes do Movimento	 
   //********************************************************************************************   	 
   private JTable jTableMovimento = null;
   private JScrollPane jScrollPaneMovimento = null;
   private Vector linhasMovimento = null;
   private Vector colunasMovimento = null;			
   private DefaultTableModel TableModelMovimento = null;
   
   /**
    * Builds the main form with a null layout, wires the listeners, shows the window, then clears
    * it and unlocks the entry fields. The grid model is created before LimparImagem runs, because
    * LimparImagem empties it.
    */
   public void criarTela34802() {  
      //Criação da tela
      f.setSize( 750, 490 );
      f.setLocation( 150, 200 );  
      f.setTitle("JFin34802 - Movimento Caixa");
      f.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
      f.setResizable(false);
      //posiciona no centro da tela em qualquer resolucao
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension windowSize = f.getSize();
      int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
      int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);	
      // Replaces the location set above with a centered one: a 750 by 490 window on a 1366 by 768
      // screen lands at x = 308, y = 139.
      f.setLocation(x, y);  

      // Local panel, distinct from the pl field; every component in this method is added to this
      // one.
      JPanel pl = new JPanel();
      pl.setLayout ( null );
                
      //Imagens nos botoes do menu
      jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
      jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
      jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
      jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));	      
      jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));      
      jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));									      
      jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
										
      // F3, F5, F7, F8 and F9 are handled in keyPressed, but only while the code or description
      // field has focus, since those are the only components that register this class as
      // KeyListener.
      jButton1.setToolTipText( " Ir para o primeiro registro (F3) " );
      jButton2.setToolTipText( " Ir para o registro anterior (F7) " );
      jButton3.setToolTipText( " Ir para o próximo registro (F8) " );
      jButton4.setToolTipText( " Ir para o último registro (F9 " );
      jButton8.setToolTipText( " Salvar (F2) " );
      jButton9.setToolTipText( " Excluir (F6) " );
      jButton12.setToolTipText( " Limpar Tudo (F5) " );
											
      // All seven buttons share this object's actionPerformed, which tells them apart by comparing
      // the event source.
      jButton1.addActionListener( this );
      jButton2.addActionListener( this );
      jButton3.addActionListener( this );
      jButton4.addActionListener( this );
      jButton8.addActionListener( this );									
      jButton9.addActionListener( this ); 
      jButton12.addActionListener( this );

      //*************************		 	
      //Monta a Barra de Menu na Tela
      jToolBar1.addSeparator();
      jToolBar1.add( jButton1 );
      jToolBar1.add( jButton2 );
      jToolBar1.add( jButton3 );
      jToolBar1.add( jButton4 );
      jToolBar1.addSeparator();
      jToolBar1.add( jButton12 );
      jToolBar1.addSeparator();
      jToolBar1.add( jButton8 );									
      jToolBar1.add( jButton9 ); 								     
      jToolBar1.setFloatable(false);					      
      jToolBar1.setVisible(true);
      jToolBar1.setBounds(1,1,250,40);									      
      pl.add( jToolBar1, null );
//=================================================================================
//Data Inicial	
//=================================================================================       
   JLabel jLabel4DataInicio = new JLabel ("Data Inicial");
   jLabel4DataInicio.setBounds( 20, 50, 120, 20 );
   jLabel4DataInicio.setVisible(true);
        
   // The two DateField values bound the movement query built in MontagridScecaixa; both ends of
   // the range are included.
   data_inicio = new DateField();		
   jLabel4DataInicio.setForeground(new Color(26,32,183));
   jLabel4DataInicio.setFont(new Font("Dialog", Font.ITALIC, 12));
   data_inicio.setBounds( 20, 70, 90, 20 );	  
   data_inicio.setVisible(true);	  
   pl.add( jLabel4DataInicio );
   pl.add( data_inicio );  
   
//=================================================================================
//Data Final			
//=================================================================================      
   JLabel jLabel4Datafinal = new JLabel ("Data Final");
   jLabel4Datafinal.setBounds( 130, 50, 120, 20 );
   jLabel4Datafinal.setVisible(true);
   
   data_final = new DateField();		
   jLabel4Datafinal.setForeground(new Color(26,32,183));
   jLabel4Datafinal.setFont(new Font("Dialog", Font.ITALIC, 12));
   data_final.setBounds( 130, 70, 90, 20 );
   data_final.setVisible(true);
   pl.add( jLabel4Datafinal );
   pl.add( data_final );	  
    
      //*************************				      
      // Label do Formcodigo
      //*************************  									
    JLabel lblcodigo_contabil = new JLabel ("Código");
    lblcodigo_contabil.setBounds( 250, 50, 90, 20 );
    pl.add( lblcodigo_contabil );
    Formcodigo_contabil.setBounds( 250, 70, 70, 20 );
    pl.add( Formcodigo_contabil );
    lblcodigo_contabil.setFont(new Font("Dialog", Font.ITALIC, 12));
    Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1)); //6 caracteres
    Formcodigo_contabil.setHorizontalAlignment(SwingConstants.RIGHT); 
    lblcodigo_contabil.setForeground(new Color(26,32,183));
    // Key presses here trigger the shortcuts in keyPressed, and right clicks open the context menu
    // in mouseClicked.
    Formcodigo_contabil.addKeyListener(this);
    Formcodigo_contabil.setVisible(true);	      														      
    Formcodigo_contabil.addMouseListener(this);
			
    Formcodigo_contabil.addFocusListener( new java.awt.event.FocusAdapter() {
       @Override
       public void focusGained( FocusEvent e ) {
	                    
       }
    });
			
    Formcodigo_contabil.addFocusListener( new java.awt.event.FocusAdapter() {
       @Override
       public void focusLost( FocusEvent e ) {
          String Formnulo;
	  Formnulo = Formcodigo_contabil.getText();
	  if (Formnulo.length() != 0 ){
	      CampointeiroChave();
	      Scebanco.BuscarScebanco(0);
	      int retorno = Scebanco.getRetornoBancoScebanco();
	      if (retorno == 1) {buscar() ; DesativaFormScebanco();}
	  }																	 																	    
        }
     });															
				
      //*************************																
      //Botao da Lookup
      //*************************        
    jButtonLookupBancos.setBounds(320, 70, 20 , 20);
    jButtonLookupBancos.setVisible(true);
    jButtonLookupBancos.setToolTipText("Clique aqui para buscar um registro");
    // Handled in actionPerformed, which disables this button and opens the lookup window.
    jButtonLookupBancos.addActionListener(this);
    jButtonLookupBancos.setEnabled(true);
    jButtonLookupBancos.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
    pl.add( jButtonLookupBancos );												
						
      //***********************
      //Label do Formdescricao
      //***********************      
    JLabel lbldescricao = new JLabel ("Banco");
    lbldescricao.setBounds( 350, 50, 90, 20 );
    pl.add( lbldescricao );
    Formdescricao.setBounds( 350, 70, 370, 20 );    
    pl.add( Formdescricao );												     																    														
    lbldescricao.setFont(new Font("Dialog", Font.ITALIC, 12));
    lbldescricao.setForeground(new Color(26,32,183));
    // Description limited to 50 characters through the document from Validacao.getDocumento.
    Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
    Formdescricao.setVisible(true);
    Formdescricao.addMouseListener(this);
    Formdescricao.addKeyListener(this);
   
//*************************************************************************
//Montagem do Grid
//*************************************************************************    
   //Construir o cabeçalho do grid de movimento	
   linhasMovimento = new Vector();
   colunasMovimento = new Vector();
   colunasMovimento.add("Tipo");
   colunasMovimento.add("Data");
   colunasMovimento.add("Nr Doc");      
   colunasMovimento.add("Valor");
   colunasMovimento.add("Debite/Credite");   
   colunasMovimento.add("Hist");
   colunasMovimento.add("Descrição");

             
   //Preparação para a criação do JTable
   TableModelMovimento = new DefaultTableModel(linhasMovimento, colunasMovimento);
   //customizar a tabela
   jTableMovimento = new JTable(TableModelMovimento);
   jTableMovimento.setVisible(true);
   //Customizacao da tabela Movimento
   jTableMovimento.getTableHeader().setReorderingAllowed(false);
   jTableMovimento.getTableHeader().setResizingAllowed(false);
   jTableMovimento.getTableHeader().setBackground(Color.LIGHT_GRAY);	   
   jTableMovimento.setForeground(Color.black);
   jTableMovimento.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);   
   jTableMovimento.setGridColor(Color.lightGray);
   jTableMovimento.setShowHorizontalLines(true);
   jTableMovimento.setShowVerticalLines(true);
   jTableMovimento.setEnabled(true);
   jTableMovimento.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
   jTableMovimento.setFont(new Font("Dialog", Font.PLAIN, 11));
   // Estilo e tamanho das colunas
   //--------------------------------------------------------------------------------------	   
   jTableMovimento.getColumnModel().getColumn(0).setPreferredWidth(50);    //coluna 0 Tipo
   jTableMovimento.getColumnModel().getColumn(1).setPreferredWidth(70);    //coluna 1 data
   jTableMovimento.getColumnModel().getColumn(2).setPreferredWidth(60);    //coluna 2 nrdoc
   jTableMovimento.getColumnModel().getColumn(3).setPreferredWidth(50);    //coluna 3 valor
   jTableMovimento.getColumnModel().getColumn(4).setPreferredWidth(100);   //coluna 4 deb/cre
   jTableMovimento.getColumnModel().getColumn(5).setPreferredWidth(50);    //coluna 5 Hist
   jTableMovimento.getColumnModel().getColumn(6).setPreferredWidth(300);   //coluna 6 Descricao
     
    //Estilo e tamanho das colunas
   jTableMovimento.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
   jTableMovimento.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Numero());
   jTableMovimento.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
   jTableMovimento.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
   jTableMovimento.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());
   jTableMovimento.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Numero());
   jTableMovimento.getColumnModel().getColumn(6).setCellRenderer(new CellRender_Numero());
      
   //Fim da customizacao da tabela movimento
    
   jScrollPaneMovimento = new JScrollPane(jTableMovimento); //adiciona a barra de rolagem a tabela
   jScrollPaneMovimento.setVisible(true);
   jScrollPaneMovimento.setBounds(20, 110, 700, 290);	  
   //Movimento nos Scrools
   jScrollPaneMovimento.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
   jScrollPaneMovimento.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
   //Adicionar barras a tabela
   pl.add(jScrollPaneMovimento);
   
//**************
// Entradas  
//**************   
   JLabel lblEntrada = new JLabel ("Entradas");
   // The three total fields sit below the grid; HabilitaFormScebanco makes them read-only, so only
   // MontagridScecaixa and LimparImagem change them.
   lblEntrada.setBounds( 120, 410, 90, 20 );
   pl.add( lblEntrada );    
   FormEntrada.setBounds( 120, 430, 100, 20 );
   pl.add( FormEntrada );
   lblEntrada.setFont(new Font("Dialog", Font.PLAIN, 12));     
   lblEntrada.setForeground(new Color(26,32,183));
   FormEntrada.setVisible(true);	      														      
   FormEntrada.addMouseListener(this);
   
//**************
// Saidas  
//**************   
   JLabel lblSaida = new JLabel ("Saida");
   lblSaida.setBounds( 270, 410, 90, 20 );
   pl.add( lblSaida );    
   FormSaida.setBounds( 270, 430, 100, 20 );
   pl.add( FormSaida );
   lblSaida.setFont(new Font("Dialog", Font.PLAIN, 12));     
   lblSaida.setForeground(new Color(26,32,183));
   FormSaida.setVisible(true);	      														      
   FormSaida.addMouseListener(this);
   
//**************
// Saldo  
//**************   
   JLabel lblSaldo = new JLabel ("Saldo");
   lblSaldo.setBounds( 420, 410, 90, 20 );
   pl.add( lblSaldo );    
   FormSaldo.setBounds( 420, 430, 100, 20 );
   pl.add( FormSaldo );
   lblSaldo.setFont(new Font("Dialog", Font.PLAIN, 12));     
   lblSaldo.setForeground(new Color(26,32,183));
   FormSaldo.setVisible(true);	      														      
   FormSaldo.addMouseListener(this);
   //*************************					      
   // Fim do Formulario principal 	    											      
   //*************************										      
   f.add( pl );
   f.getContentPane().add( pl );
   f.setVisible( true );
   // Runs after the grid model exists and after setVisible, so both its setRowCount and its
   // requestFocus on the code field act on a built, shown window.
   LimparImagem();
   HabilitaFormScebanco();										   
    
  } 

  // Tratamento dos ComboBox
  public static void atualiza_combo_tipo( String valor ) {
     String pega = Validacao.TabelaDisplay(valor.trim() , "tipo_banco",1);
     Formtipo.setEditable(true);
     Formtipo.setSelectedItem( pega );
     Formtipo.setEditable(false);
  }

  /**
   * Reverse of atualiza_combo_tipo: takes the selected display text, asks TabelaDisplay for column
   * 0 and returns it trimmed. getSelectedItem returns null when nothing is selected, and trim
   * would then throw NullPointerException.
   */
  public static String inserir_banco_tipo() {        
      String pegar = (String)Formtipo.getSelectedItem();        
      pegar = pegar.trim();						
      String pega = null;
      pega = Validacao.TabelaDisplay(pegar , "tipo_banco",0 );  
      pega = pega.trim();	
      return pega;
  }
//*************************
// Ligar o Mapa com a tela							
//*************************											      									      
  void buscar(){
    String codigoTexto = "";

    // The code is an int in Scebanco, so a code typed as 007 is shown back as 7.
    codigoTexto = Integer.toString ( Scebanco.getcodigo_contabil() );
    Formcodigo_contabil.setText( codigoTexto );
    Formdescricao.setText( Scebanco.getdescricao() );
    SelecaoRegistros();
  }
   			
  /**
   * Resets the form for a new query: default type, empty code and description, zero totals, empty
   * grid and focus on the code field. It uses TableModelMovimento, so it can only run after
   * criarTela34802 has built the grid.
   */
  void   LimparImagem(){
     Formtipo.setSelectedItem("Conta Movimento");		                                      
     Formcodigo_contabil.setText("");
     Formdescricao.setText("");  
     FormSaldo.setText( "0.00" );
     FormEntrada.setText( "0.00" );
     FormSaida.setText( "0.00" );
     TableModelMovimento.setRowCount(0); //limpa o Grid 	  
     Formcodigo_contabil.requestFocus();									  	   									  									 
 }
	     
 //*****************************************************************
 //   Buffer
 //*****************************************************************	         	    
    void AtualizarTelaBuffer(){
	//Dados da Tabela 
	String Formnulo;
	Formnulo = "";
	Formnulo = Formcodigo_contabil.getText();
	if (Formnulo.length() == 0 ){
            Scebanco.setcodigo_contabil(0);									   
	} else {
           int codigo = Integer.parseInt( Formcodigo_contabil.getText() );
           Scebanco.setcodigo_contabil( codigo );										 		   
	}    	  
	Scebanco.setdescricao( Formdescricao.getText() );
   }
    
    //Inicio do codigo que habilita os campos do formulario.
	void  HabilitaFormScebanco() {
	    Formcodigo_contabil.setEditable(true);
	    Formdescricao.setEditable(true);	  
	    Formtipo.setEditable(false);
            FormSaldo.setEditable(false);
            FormEntrada.setEditable(false);
            FormSaida.setEditable(false);
	 } 
    // Fim do codigo que habilita os campos do formulario.
    
    // inicio do codigo que desabilita os campos que nao serao usados em uma Alteracao.
	void  DesativaFormScebanco() {
	    Formcodigo_contabil.setEditable(false);
	    Formdescricao.setEditable(true);	
	} 
	// Fim do codigo que desabilita os campos que nao serao usados em uma Alteracao.
	
    //Inicio do codigo de validar se nao existe campos de entrada nulos.
	public int ValidarDD() {
	    int retornoValidacao = 0 ;	   
	    //--------------------------------------------------------------	   
	    retornoValidacao = 0;
	    retornoValidacao = Scebanco.verificacodigo_contabil(0);
	    if (retornoValidacao == 1){return retornoValidacao ;}	   
	    //--------------------------------------------------------------
	    return retornoValidacao ;	   
	}
	// Fim do codigo de validar se nao existe campos de entrada nulos. 
//===================================================================================================
// Montando Display
//===================================================================================================
private Date datainicio = null;
private Date datafinal = null;

 /**
  * Resets the three totals before each query, because MontagridScecaixa only adds to them, then
  * reads both DateField values and lists the movements for the code held in Scebanco. Calling
  * MontagridScecaixa directly, without this reset, adds onto the totals of the previous run.
  */
 void SelecaoRegistros(){
   SaldoMovimento = new BigDecimal(0.00);
   TotalSaidas = new BigDecimal(0.00);
   TotalEntradas = new BigDecimal(0.00);
   
   datainicio = (Date) data_inicio.getValue();
   datafinal = (Date) data_final.getValue();
   Validacao.formato_postgres_data.format( datainicio );
   Validacao.formato_postgres_data.format( datafinal );
   
   MontagridScecaixa( Scebanco.getcodigo_contabil(), datainicio, datafinal );
 }  
 
/**
 * Totals kept across the rows of one MontagridScecaixa run; after every row SaldoMovimento equals
 * TotalEntradas minus TotalSaidas.
 */
private BigDecimal SaldoMovimento = new BigDecimal( 0.00 );
private BigDecimal TotalSaidas = new BigDecimal( 0.00 );
private BigDecimal TotalEntradas = new BigDecimal( 0.00 );

/**
 * Clears the grid and lists the Scecaixa rows whose banco equals the code and whose data_movimento
 * lies between the two dates, both included, ordered by date and then movement type. Each row's
 * valor goes to TotalEntradas when tipo_movimento is exactly "E" and to TotalSaidas otherwise.
 */
public void MontagridScecaixa(int codigo, Date data_inici, Date data_fim ){ 
   //Limpa Display - Caixa de linhas
   TableModelMovimento.setRowCount(0);				  				
   //Conexao com o Banco de Dados.
   Connection con = Conexao.obterConexao();
   String Tipo_Movimento = "";
   //Instrucao SQL
   String q = "";
   q += " Select  ";
   q += "tipo_movimento,";
   q += "data_movimento,";
   q += "nr_doc,";
   q += "valor,";
   q += "deb_cre,";
   q += "hist,";   
   q += "descricao";
   q += "   from  Scecaixa  ";   
   q += "  where banco='" + codigo + "'";
   q += "  and data_movimento >= '" +data_inici+ "'";
   q += "  and data_movimento <= '" +data_fim+ "'";
   q += "  order by data_movimento , tipo_movimento";
   //Preenche a tabela na tela de movimento
try{
   Statement st = con.createStatement();
   ResultSet rs = st.executeQuery(q);  
while(rs.next())
   {
      // The type is trimmed, so "E" with trailing padding still counts as an entry, while a
      // lowercase "e" or any other value counts as an exit.
      Tipo_Movimento = rs.getString(1).trim();
      Vector linhagrid3 = new Vector();                           
      linhagrid3.addElement(rs.getString(1).trim());
      // Values are added in the header order: type, date formatted by
      // Validacao.formato_usuario_data, document number, value, debit/credit, history code and
      // description.
      linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(2)));
      linhagrid3.addElement(rs.getInt(3));
      linhagrid3.addElement(rs.getBigDecimal(4));
      linhagrid3.addElement(rs.getInt(5));      
      linhagrid3.addElement(rs.getInt(6));
      linhagrid3.addElement(rs.getString(7).trim());
      
      //O controle e feito por operacoes de BigDecimal.
      if (Tipo_Movimento.equals("E")) { TotalEntradas =  TotalEntradas.add(rs.getBigDecimal(4)); } else {TotalSaidas =  TotalSaidas.add(rs.getBigDecimal(4)); }
      SaldoMovimento =  TotalEntradas.subtract(TotalSaidas);
      TableModelMovimento.addRow(linhagrid3);
    }
    // The three total fields are set after the loop, so a query that returns no rows shows 0.00.
    FormEntrada.setValorObject( TotalEntradas );
    FormSaida.setValorObject( TotalSaidas );
    // The balance is computed again from the two totals; after SelecaoRegistros's reset this is
    // the same value SaldoMovimento holds, 0.00 when no row came back.
    FormSaldo.setValorObject( TotalEntradas.subtract(TotalSaidas) );
    TableModelMovimento.fireTableDataChanged();
    //fechar tudo
    st.close();
    con.close();
    rs.close();
}
catch(SQLException erroSql) {
   JOptionPane.showMessageDialog(null, "Scecaixa - Erro 12 ! \n" + erroSql.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
catch(Exception erroGeral) {
   JOptionPane.showMessageDialog(null, "Scecaixa  - Erro 12 ! \n" + erroGeral.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
}
}   //-----------------------------------------------------------------------------------------

// Campo chave: passa o codigo da tela para o Scebanco
 void CampointeiroChave(){ 
	String Formnulo;
	Formnulo = "";
	Formnulo = Formcodigo_contabil.getText();
	if (Formnulo.length() == 0 ){
            Scebanco.setcodigo_contabil(0);										   
	}
        else {
           int codigo = Integer.parseInt( Formcodigo_contabil.getText() );
           Scebanco.setcodigo_contabil( codigo );										 		   
	} 
}
			 	
// Teclas de atalho do teclado
@Override
public void keyTyped( KeyEvent e ){}
				  
@Override
public void keyPressed(KeyEvent e){
   int tecla = e.getKeyCode();
   //*************************
   // Novo registro 	
   //*************************  
   if (tecla==KeyEvent.VK_F5){LimparImagem() ; HabilitaFormScebanco();}
 
   //*************************
   //Subir Registro	
   //*************************   
   if (tecla==KeyEvent.VK_F7){ CampointeiroChave(); Scebanco.BuscarMenorScebanco(0)   ;  buscar(); DesativaFormScebanco(); } 
																 
   //*************************
   //Descer Registro	
   //*************************   
   if (tecla==KeyEvent.VK_F8){ CampointeiroChave(); Scebanco.BuscarMaiorScebanco(0)  ;  buscar(); DesativaFormScebanco(); }	 
																	   
   //*************************
   //Final do arquivo
   //*************************
   if (tecla==KeyEvent.VK_F9){ CampointeiroChave(); Scebanco.FimarquivoScebanco(0)    ;  buscar(); DesativaFormScebanco(); }

   //*************************
   //Inicio do arquivo
   //*************************
   if (tecla==KeyEvent.VK_F3){ CampointeiroChave(); Scebanco.InicioarquivoScebanco(0) ;  buscar(); DesativaFormScebanco(); }
														 
   //*************************
   //Leitura(Chave="Codigo")	
   //*************************
   if (tecla==KeyEvent.VK_ENTER){ CampointeiroChave(); Scebanco.BuscarScebanco(0);
               int retorno = Scebanco.getRetornoBancoScebanco();
               if (retorno == 1) {buscar() ; DesativaFormScebanco();}
	}
   //*************************
   // Fim do CamporteladosKey				      
   //*************************	 	
 }
	//*************************
	//Camporatelados Actions
	//*************************								      
  @Override
	public void actionPerformed(ActionEvent e) {
		Object origem = e.getSource();
		
		//Botao da Lookup
		if (origem==jButtonLookupBancos){
			jButtonLookupBancos.setEnabled(false);
			criarTelaLookupBancos();	            
			MontagridPesquisaLookupBancos();
		}
		
		//*************************
		// Novo registro 	
		//*************************  																					      
		if (origem  == jButton12) {LimparImagem(); HabilitaFormScebanco();}
		//*************************
		//Subir Registro	
		//*************************   
		if (origem==jButton2){CampointeiroChave(); Scebanco.BuscarMenorScebanco(0)  ;  buscar(); DesativaFormScebanco();}
	        // *************************
		//Descer Registro	
		//*************************   
		if (origem==jButton3){CampointeiroChave(); Scebanco.BuscarMaiorScebanco(0)  ;  buscar(); DesativaFormScebanco();}
	        //*************************
		//Final do arquivo
		//*************************
		if (origem==jButton4){CampointeiroChave(); Scebanco.FimarquivoScebanco(0)   ;  buscar(); DesativaFormScebanco();}
	        //*************************
		//Inicio do arquivo
		//*************************
		if (origem==jButton1){CampointeiroChave(); Scebanco.InicioarquivoScebanco(0);  buscar(); DesativaFormScebanco();}
		} 	

  /**
   * keyTyped and keyReleased are empty; only keyPressed reacts to keys.
   */
  @Override
  public void keyReleased(KeyEvent e){}
  
  @Override
  public void mouseClicked( MouseEvent e ) {
      int button = e.getButton();
         if ( e.getButton() == MouseEvent.BUTTON1 );
      if ( e.getButton() == MouseEvent.BUTTON3 ) {
	 JTextComponent vai = (JTextComponent)e.getComponent();  
         new Botao_Direito_Mouse( vai , e.getComponent(), e.getX(), e.getY() );
      }
   }
  /**
   * The remaining MouseListener methods are required by the interface and do nothing here.
   */
  @Override
  public void mouseEntered( MouseEvent e ) { 
  }
  @Override
  public void mouseExited( MouseEvent e ) { 
  }
  @Override
  public void mousePressed( MouseEvent e ) { 
  }
  @Override
  public void mouseReleased( MouseEvent e ) {  
  }    
} //Fim do Código da classe
