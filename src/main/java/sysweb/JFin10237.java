/*
 * Builds a Swing screen that lists a company's unsettled payables due in a chosen date range,
 * limited to notes issued no later than the last day of the year before the range's start, and
 * passes a picked row to JFin11235 for settlement. criarTela10237 lays out the frame, pickers and
 * grid. A successful Sceemp lookup of the typed company code, fired by focus events, fills the
 * code and name fields and calls SelecaoRegistros. That method reads the pickers and has
 * MontagridContasaPagar query the database, refill the grid and show the summed total. Toolbar
 * buttons and function keys browse companies through Sceemp, and criarTela10237 must run first
 * because it creates the pickers, table and model the other methods use.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

// nesta tela se deve liquidar os compromisos a pagar

public class JFin10237 implements ActionListener, KeyListener, MouseListener {


	/**
	 * Holds the company lookup state shared by every handler: CampointeiroChave writes the code
	 * into it, BuscarSceemp and the browse calls load a company, and getRetornoBancoSceemp is
	 * treated as a success only when it returns 1.
	 */
	Sceemp  Sceemp  =  new Sceemp ();
	

	JFrame f                              = new JFrame();
	JPanel  pl                            = new JPanel(); 
	
	private JTextField Formcodigo_empresa =  new JTextField("");
	static JTextField  Formrazao          =  new JTextField("");

	/**
	 * Stays null until criarTela10237 creates the picker, so every method or listener that reads
	 * the dates depends on that call having run.
	 */
	private net.sf.nachocalendar.components.DateField data_inicio    = null;
	static net.sf.nachocalendar.components.DateField data_final      = null;
	
	
	/**
	 * Shows the total that MontagridContasaPagar sums over the listed rows; LimparImagem resets it
	 * to "0.00".
	 */
	static   JTextFieldMoedaReal Formtotalapagar   =  new  JTextFieldMoedaReal();

	static JTextField   FormstatusSceemp   =  new JTextField("");


	
	private  JButton jButtonLiquidaMovimento   = new JButton("Liquidação Compromisso" );

	private  JToolBar jToolBar1      = new javax.swing.JToolBar();
	private  JButton jButton1        = new JButton();
	private  JButton jButton2        = new JButton();
	private  JButton jButton3        = new JButton();
	private  JButton jButton4        = new JButton();
	private  JButton jButton8        = new JButton();
	private  JButton jButton9        = new JButton();
	private  JButton jButton12       = new JButton();
	
     /**
      * Static, so every instance of the screen shares one table; criarTelaMovimentoLiquidacao
      * reads the table built by the most recent criarTela10237 call.
      */
     static JTable          jTable1                = null;
     static JScrollPane     jScrollPane1           = null;
     private Vector         linhas                 = null;
	 private Vector         colunas                = null;
	 static DefaultTableModel TableModel1          = null;
	 private static final long serialVersionUID    = 1L;
	 
	 static JTabbedPane          jTabbedPane1 = null;

	 /**
	  * GridLayout(1, 1) stretches the label over the whole panel, so the right alignment puts the
	  * text against the panel's right edge.
	  */
	 protected JComponent makeTextPanel(String text) {
			JPanel panel = new JPanel(false);
			JLabel filler = new JLabel(text);
			filler.setHorizontalAlignment(JLabel.RIGHT);
			panel.setLayout(new GridLayout(1, 1));
			panel.add(filler);
			return panel;
		}

	    /**
	     * Only proceeds when the last Sceemp lookup returned 1, and then only with a grid row
	     * selected.
	     */
	    public void criarTelaMovimentoLiquidacao(){
	    	
	    	JFin11235   telaLiquidacao = new JFin11235();
	    		    	
	    	int EmpresaTransf =0;
	    	String cursoTransf  = "";
	    	String moduloTransf = "";
	    	
	    	int i    =  Sceemp.getRetornoBancoSceemp();
	    	if  (i==1)  {
	    		EmpresaTransf  = Sceemp.getcodigo_empresa();
	    	
	    	
	    		// Only runs once a company lookup succeeded, and a grid row must be picked first.
	    		if (jTable1.getSelectedRow() < 0) {
	    			JOptionPane.showMessageDialog(null, "Selecione um registro  ","Operador", JOptionPane.ERROR_MESSAGE);
	    			return;
	    		}
	    		// The row sorter is on, but getSelectedRow and getValueAt both work in view
	    		// indices, so the values read belong to the row the user sees as selected, even
	    		// after sorting.
	    		Object objetoGridColuna1 = jTable1.getValueAt(this.jTable1.getSelectedRow(),  0);
		    	Object objetoGridColuna2 = jTable1.getValueAt(this.jTable1.getSelectedRow(),  1);

		    	// os ---  Duplicata  parecelas
		    	String pegagrid1 = objetoGridColuna1.toString();
		   	    String pegagrid2 = objetoGridColuna2.toString();

		   	    // Columns 0 and 1 hold the ints from rs.getInt, so their toString always parses
		   	    // back; header reordering is off, which keeps these column indices fixed.
		   	    int osnumero1  = Integer.parseInt(pegagrid1);
		   	    int duplicata1 = Integer.parseInt(pegagrid2);
		   	    
	    	    // The static datainicio and datafinal are refreshed from the pickers here, so the
	    	    // settlement screen gets the range currently shown, even if it was edited after
	    	    // the grid was loaded.
	    	    datainicio      = (Date) data_inicio.getValue();
	    	    datafinal       = (Date) data_final.getValue();

   	    		// Chamando tela para liquidar o compromisso
		   	    // recebe  emprsa, os, nr.dupli
		   	    // data_inicial, data_final.
	    		telaLiquidacao.chamadoPor10237 = true;
	    		// The flag is set before criarTela11235 is called, so that screen knows it was
	    		// opened from here before it builds itself.
	    		telaLiquidacao.criarTela11235(EmpresaTransf,  osnumero1, duplicata1, 
	    				datainicio, datafinal);

			} else {   
				JOptionPane.showMessageDialog(null, "Selecione uma Empresa  ", "Operador", JOptionPane.ERROR_MESSAGE);
		}

    }
	    
	public void criarTela10237(){
		
        //Definir Tamanho Formulario
	    f.setSize(830, 520);
	    // Overridden a few lines below by the centred position.
	    f.setLocation(150,200);

	    // Titulo da Tela
	    f.setTitle("JFin10237 - Restos a Pagar");
	    // Define a Acao de fechar
	    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	    // define se pode redimensionar a janela
	    f.setResizable(false);
	    
	    
	    
	    // Centring example: on a 1366x768 screen, x = (1366 - 830) / 2 = 268 and y = (768 - 520) /
	    // 2 = 124.
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension windowSize = f.getSize();
	    //Descobrir o ponto xy para JFrame aparecer centralizado na tela
	    int   x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
	    int   y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
	      
	    f.setLocation(x,y);
	    
	    // Cria um painel e configura ele para usar gerenciador de layout null
	    JPanel pl = new JPanel();
	    // This local pl hides the field of the same name, and everything on the screen goes on the
	    // local panel. With a null layout, each component shows only because of its setBounds
	    // call.
	    pl.setLayout(null);
	    
	    //  Icones dos botoes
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

	    // All toolbar buttons share this object as listener, and actionPerformed tells them apart
	    // by event source.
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
	    

	    
	    // lbl e comandos para Formulario
	    JLabel  lblcodigo_empresa    = new JLabel("Unidade");
	     	     lblcodigo_empresa.setBounds(20,50,90,20);
	     pl.add(lblcodigo_empresa);
	     	    Formcodigo_empresa.setBounds(20,70,70,20);
	       pl.add(Formcodigo_empresa);
	    lblcodigo_empresa.setFont(new Font("Dialog",Font.PLAIN,12));
	    lblcodigo_empresa.setForeground(new Color(26, 32, 183));
	    // The code field gets a document from Validacao.getDocumento; what it accepts is decided
	    // there.
	    Formcodigo_empresa.setDocument(Validacao.getDocumento(  Validacao.TipoTexto.NONE, 6, 1));
  	    Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);
	    // The function-key and Enter handling in keyPressed works only while the code field has
	    // focus, since only this field registers the key listener.
	    Formcodigo_empresa.addKeyListener(this);
	         Formcodigo_empresa.setVisible(true);
	         // Right clicks on this field are handled by mouseClicked.
	         Formcodigo_empresa.addMouseListener(this);

	         // The listener reads data_inicio only when the event fires, so creating the picker
	         // later in this method still works, as long as it exists before the field first gains
	         // focus.
	         Formcodigo_empresa.addFocusListener(new FocusAdapter() {
				// sugere data final 30 dias apos a data inicial
				public void focusGained(FocusEvent e) {
					Date dat_inicio   = null;
					dat_inicio = (Date) data_inicio.getValue();
					dat_inicio = Validacao.somaDias( dat_inicio, 30);
		    	           data_final.setValue(dat_inicio);

				}
			});
	         
	         // verificar se encontrei a empresa e carregar os registros
	         Formcodigo_empresa.addFocusListener(new FocusAdapter() {
					// Losing focus is the main trigger for loading the grid. A code typed and
					// tabbed away from is looked up, and on success the fields are filled and the
					// rows reloaded.
					public void focusLost(FocusEvent e) {
						
						String Formnulo = Formcodigo_empresa.getText();
						// A blank code skips the lookup, so the grid and total keep whatever they
						// last showed.
						if (Formnulo.length() != 0){


							
							// The typed code is put into Sceemp before BuscarSceemp runs, and the
							// result flag is read only afterwards.
							CampointeiroChave();
							Sceemp.BuscarSceemp();
							int i = Sceemp.getRetornoBancoSceemp();
						    if( i == 1) {
								buscar();
								DesativaFormSceemp();
								// buscar runs before SelecaoRegistros, and SelecaoRegistros takes
								// the company code from Sceemp, not from the text field.
								SelecaoRegistros();


						    }
						}
					}
				});

	         
	         
	         
	         
	    // lbl e comandos para Formulario
	    JLabel  jLabel4DataInicio    = new JLabel("Data Inicial");
	     	    jLabel4DataInicio.setBounds(110,50,120,20);
	     	    jLabel4DataInicio.setVisible(true);
	     	    
	     	    // Created after the code-field listeners that read it, which works because those
	     	    // listeners only run on later focus events.
	     	    data_inicio          = new net.sf.nachocalendar.components.DateField();
	     	    data_inicio.setBounds(110,70,80,20);
               jLabel4DataInicio.setFont(new Font("Dialog",Font.PLAIN,12));
               jLabel4DataInicio.setForeground(new Color(26, 32, 183));
       				  data_inicio.setVisible(true);

		       pl.add(jLabel4DataInicio );
			       pl.add( data_inicio);

			       
			       
	    // lbl e comandos para Formulario
			   JLabel  jLabel5DataFinal    = new JLabel("Data Final");
				 	     jLabel5DataFinal.setBounds(210,50,120,20);
		     	    	   jLabel5DataFinal.setVisible(true);
		     	    
		     	    		 data_final          = new net.sf.nachocalendar.components.DateField();
		     	    		 data_final.setBounds(210,70,80,20);
		     	    		jLabel5DataFinal.setFont(new Font("Dialog",Font.PLAIN,12));
		     	    		jLabel5DataFinal.setForeground(new Color(26, 32, 183));
       				  data_final.setVisible(true);

		       pl.add(jLabel5DataFinal );
			       pl.add( data_final);

			       data_final.addFocusListener(new FocusAdapter() {
						public void focusGained(FocusEvent e) {
							Date dat_inicio   = null;
							dat_inicio = (Date) data_inicio.getValue();
							dat_inicio = Validacao.somaDias( dat_inicio, 30);

						}
					});

			       data_final.addFocusListener(new FocusAdapter() {
						// data inicial nao pode ser posterior a data final
						public void focusLost(FocusEvent e) {
							Date dat_inicio   = null;
							Date dat_final    = null;
							dat_inicio = (Date) data_inicio.getValue();
							dat_final  = (Date) data_final.getValue();
							// It only warns: neither date is changed here.
							if (dat_inicio.after(dat_final)){
								JOptionPane.showMessageDialog(null, "Data Apuração maior Data Vencimento",
										"Operador", JOptionPane.INFORMATION_MESSAGE);
								return;
							}
							
							
						}
					});

			       
			       
			       
			       
			       
			       
			       
	    JLabel     lblrazao    = new JLabel("Razão Social");
 	     	   lblrazao.setBounds(310,50,90,20);
 	     	pl.add(lblrazao);
 	     	   Formrazao.setBounds(310,70,350,20);
 	     	pl.add(Formrazao);
	    lblrazao.setFont(new Font("Dialog",Font.PLAIN,12));
	    lblrazao.setForeground(new Color(26, 32, 183));
	    Formrazao.setDocument(Validacao.getDocumento(  Validacao.TipoTexto.NONE, 50, 0));
  	    Formrazao.setVisible(true);
  	    Formrazao.addMouseListener(this);
  	    
  	// Same lookup-and-load sequence as the code field's focus-lost handler, but with no blank
  	// check, so an empty code reaches Sceemp as 0.
  	Formrazao.addFocusListener(new FocusAdapter() {
		public void focusGained(FocusEvent e) {
			CampointeiroChave();
			Sceemp.BuscarSceemp();
			int i = Sceemp.getRetornoBancoSceemp();
		    if( i == 1) {
		    	buscar();
		    	DesativaFormSceemp();
		    	SelecaoRegistros();

		    }
		}
	});

  	    
  	    
  	    
  	    
	    JLabel      lbltotalapagar  = new JLabel("Total à Pagar");
	    lbltotalapagar.setBounds(630,450,90,20);
	    pl.add(lbltotalapagar  );
	       Formtotalapagar.setBounds(720,450,80,20);
	    pl.add(Formtotalapagar);

	    lbltotalapagar.setFont(new Font("Dialog",Font.PLAIN,12));
	    lbltotalapagar.setForeground(new Color(26, 32, 183));
	    Formtotalapagar.setVisible(true);
	   
  	    Formtotalapagar.addMouseListener(this);
	    // Focusing the read-only total field also reruns the company lookup and reloads the grid.
	    Formtotalapagar.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				
				CampointeiroChave();
				Sceemp.BuscarSceemp();
				int i = Sceemp.getRetornoBancoSceemp();
			    if( i == 1) {
			    	buscar();
			    	DesativaFormSceemp();
			    	SelecaoRegistros();
                }
			}
		});

	    
	    
	    
	    
 //      Liquidacao direta do movimento
	    jButtonLiquidaMovimento.setBounds(30,450,200,20);
	    jButtonLiquidaMovimento.setVisible(true);
	    jButtonLiquidaMovimento.addActionListener(this);
	    jButtonLiquidaMovimento.setFont(new Font("Dialog", Font.PLAIN, 12));
	    jButtonLiquidaMovimento.setBounds(new Rectangle(30,450,200,20));
	    jButtonLiquidaMovimento.setFont(new Font("Dialog", Font.PLAIN, 12));
	    pl.add(jButtonLiquidaMovimento);



	    

	    
	    // JFrame.add forwards to the content pane, so both calls target the same container.
	    f.add(pl);
	    f.getContentPane().add(pl);
	    // apresenta a tela
	    f.setVisible (true);
            // LimpaImagem
	    LimparImagem();
	            // habilita Formulario
	    HabilitaFormSceemp();
	    // foco
	    Formcodigo_empresa.requestFocus();
   
   
// Grid  Panel ======================================================================================================================
	    
	    linhas = new Vector();
	    colunas = new Vector();

        // The comments give each column's index, which the row vectors in MontagridContasaPagar
        // must follow; columns 0 and 1 are read back in criarTelaMovimentoLiquidacao.
        colunas.add( "N. Número");        // 0
        colunas.add( "Duplicata " );      // 1
        colunas.add( "Fornecedor" ) ;     // 2
        colunas.add( "Vencimento " ) ;    // 3
        colunas.add( "Valor" ) ;          // 4
        colunas.add( "Banco" ) ;       // 5
 
        // linhas starts empty, and rows are added only by MontagridContasaPagar.
        TableModel1 = new  DefaultTableModel(linhas,  colunas);
		jTable1     = new JTable(TableModel1);
		jTable1.setVisible(true);
		// Fixed column order keeps view column indices equal to model indices, so getValueAt(row,
		// 0) and (row, 1) always read the number and duplicata.
		jTable1.getTableHeader( ).setReorderingAllowed(false);
		jTable1.getTableHeader( ).setResizingAllowed(false);
		jTable1.getTableHeader().setBackground( Color.LIGHT_GRAY);
		jTable1.setForeground( Color.black );
		jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTable1.setGridColor(Color.lightGray);
		jTable1.setShowHorizontalLines(true);
		jTable1.setShowVerticalLines(true);
		jTable1.setEnabled( true);
		// With auto-resize off, the preferred widths 70 + 60 + 300 + 70 + 70 + 300 = 870 exceed
		// the 780-pixel scroll pane, so the always-on horizontal bar is used.
		jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// ordena a grid automaticamente
		jTable1.setAutoCreateRowSorter(true);

		jTable1.getColumnModel().getColumn(0).setPreferredWidth(70);
	    jTable1.getColumnModel().getColumn(1).setPreferredWidth( 60);
	    jTable1.getColumnModel().getColumn(2).setPreferredWidth(300);
	    jTable1.getColumnModel().getColumn(3).setPreferredWidth( 70);
	    jTable1.getColumnModel().getColumn(4).setPreferredWidth( 70);
	    jTable1.getColumnModel().getColumn(5).setPreferredWidth(300);
		   
	    // Definir forma exibica ao campo
	    jTable1.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda( 2));
	           
	    
		 jScrollPane1 = new JScrollPane(jTable1) ;
		 jScrollPane1.setVisible(true);
		 

	        // The pane spans y from 100 to 435, leaving room for the button and the total at y
	        // 450.
	        jScrollPane1.setBounds(20, 100, 780, 335);
		 jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		 jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

	    pl.add(jScrollPane1);

// Grid  ======================================================================================================================		 
	
	 
	 		 
	    
	    
	    
	}
	
	// DATA APURACAO    DATA INICIAL E DATA FINAL
    static Date  datainicio   =null;
    /**
     * Static, shared by every instance: SelecaoRegistros and criarTelaMovimentoLiquidacao both
     * overwrite them from the pickers.
     */
    static Date  datafinal    =null;
    /**
     * Recomputes the grid for the company currently loaded in Sceemp and the dates now in the
     * pickers. The local data_final declared below is the cutoff string, and it hides the date
     * picker of the same name for the rest of the method.
     */
    public  void SelecaoRegistros(){
	
      // Resetting the running total before the query keeps a reload from adding to the previous
      // load's sum.
      ValorFaturadoMovimento = new BigDecimal(0.0);

       // pego   data    na   tela 
       datainicio = (Date) data_inicio.getValue();
       datafinal  = (Date) data_final.getValue();
       // obs
       // No fim do exercicio os vencimentos é gerada para o ano seguinte.
       String   data_final    = fimExercicioAnterior(datainicio);
       Validacao.formato_postgres_data.format( datainicio );
       Validacao.formato_postgres_data.format( datafinal  );
       
       cod_empresa = Sceemp.getcodigo_empresa();
       // Passes the start and end dates as Date objects and the cutoff as a "yyyy-12-31" string.
       MontagridContasaPagar(cod_empresa,  datainicio,    datafinal, data_final);
	}

    /**
     * The last day of the exercise before the one of the period's first day: notes issued up to it
     * are restos a pagar. A period from 10/01/2026 gives "2025-12-31".
     */
    static String fimExercicioAnterior(Date inicio) {
       // Only the year of inicio is used, read through Calendar.getInstance in the default time
       // zone; month and day don't affect the cutoff.
       java.util.Calendar c = java.util.Calendar.getInstance();
       c.setTime(inicio);
       return (c.get(java.util.Calendar.YEAR) - 1) + "-12-31";
    }

    private int cod_empresa=0;
    /**
     * Per-row buffers: MontagridContasaPagar overwrites the number, duplicata, value, due date,
     * supplier, bank and Nr_duplicatas for each result row, so after a load they hold the last
     * row's values.
     */
    private String             tipo                   = "";
	private int                os_numero              = 0;
	private int                nr_dupli               = 0;
	private String             liquidado              = "";
	private  Date              data_emissao           = null;
    private  Date              data_vencimento        = null;
    private  Date              data_pagamento         = null;
	private BigDecimal         valor_titulo           = new BigDecimal(0.0);
	private BigDecimal         valor_desc             = new BigDecimal(0.0);
	private BigDecimal         valor_juros            = new BigDecimal(0.0);
	private BigDecimal         valor_recebido         = new BigDecimal(0.0);
	private String             emite_cheque           = "";
	private String             cheque_emitido         = "";
	private int                forma                  = 0;
	private int                codigo_cliente         = 0;
	private int                codigo_fonece          = 0;
	private String             razaofornecedor        = "" ;
    private String             razabanco              = ""; 
    private int                dias                   =0;
    private int                cheque_nr              =0;
    private int                nota                   =0;
    private String             em_poder               ="";
    private int                RetornoBancoScedupli   = 0;
    private int                Nr_duplicatas          = 0;
    /**
     * Running total of valor_titulo for the current load, shown in Formtotalapagar.
     */
    private BigDecimal    ValorFaturadoMovimento = new BigDecimal(0.0);

    

	public  void MontagridContasaPagar( int empresa, 
			                            Date datainicio1,
			                            Date datafinal1,
			                            String data_final_ano){

		   // Empties the model first, so each call replaces the rows instead of appending to them.
		   TableModel1.setRowCount(0);
	       Connection con = Conexao.obterConexao();
	       String q ="";
   	    	                                                
  		      // Each installment comes with its title value and due date. The bank description is
  		      // found by matching forma to scebanco.codigo_contabil, the note by company, tipo and
  		      // os_numero, and the supplier name by matching scefor.codigo to the note's agencia.
  		      q = q + " select scedupli.os_numero , scedupli.nr_dupli  ,scedupli.valor_titulo ,";
  	          q = q + " scedupli.data_vencimento ,scefor.razao ,  scebanco.descricao, scenota.nr_duplicatas" ;
              q = q + " from   scedupli";
              q = q + " INNER JOIN scebanco ON  scedupli.forma    = scebanco.codigo_contabil";
              q = q + " INNER JOIN scenota ON ((scenota.cod_empresa"+" "+" = scedupli.cod_empresa ) and";
              q = q + "   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) )";
              q = q + " INNER JOIN scefor ON  ( scefor.codigo = scenota.agencia  )  ";
              // The note's issue date must not be later than the cutoff, and the due date must
              // fall in the range, with both ends included. Only unsettled ('N') installments of
              // non-cancelled notes with tipo '50' are kept.
              q = q + " where scenota.data_emissao  <='"+data_final_ano+"'";
              q = q + " and   scedupli.data_vencimento >='"+datainicio1+"'";
              q = q + " and  scedupli.data_vencimento<='"+datafinal1 +"'";
              q = q + " and liquidado = 'N'";
              q = q + " and scenota.cancelada = 'N'";
              q = q + " and scedupli.tipo = '50' ";
              // cod_empresa
              q = q + " and scedupli.cod_empresa = '"+empresa+"'";
              // Rows arrive ordered by company, then due date, so before any user sorting the grid
              // lists the earliest due first.
              q = q + " order by scedupli.cod_empresa, data_vencimento , liquidado" ;
              // Prints the full query text to standard output on every load.
              System.out.println(q);
         
        	try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			// One grid row and one addition to the total for each result row; with no matches, the
			// grid stays empty and the total is shown as zero.
			while(rs.next()){ 
   	    	os_numero          	     = rs.getInt(1);
   	    	nr_dupli               = rs.getInt(2);
   	    	valor_titulo           = rs.getBigDecimal(3);
	    	data_vencimento        = rs.getDate(4);
	    	
	    	razaofornecedor        = rs.getString(5);
	    	razabanco              = rs.getString(6);
	    	Nr_duplicatas          = rs.getInt(7);
	    	String nrDuplicatasFormatado = Validacao.preencheZerosEsquerda(rs.getInt(7), 3);
	    	String nrDupliFormatado      = Validacao.preencheZerosEsquerda(rs.getInt(2), 3);
	    	String nroDuplicataFormatadoTudo = nrDupliFormatado + "-" +  nrDuplicatasFormatado; 
	    	

	    	// BigDecimal addition is exact: rows of 100.00 and 250.50 give a total of 350.50.
	    	ValorFaturadoMovimento = ValorFaturadoMovimento.add(valor_titulo);
	    	
			 // Element order must match the column indices in criarTela10237: number, duplicata,
			 // supplier, due date, value, bank.
			 Vector linhagrid1 = new Vector();
    		   
		     linhagrid1.addElement(       os_numero);  
		     linhagrid1.addElement( nr_dupli   ); 
             linhagrid1.addElement( razaofornecedor  ) ;
             // The due date is stored as formatted text, not as a Date.
             linhagrid1.addElement( Validacao.formato_usuario_data.format((Date) data_vencimento  ));
	     	 linhagrid1.addElement( valor_titulo  );
	         linhagrid1.addElement( razabanco );

	         TableModel1.addRow(linhagrid1);                 

           } 
           //mostrar Total do Faturado
           Formtotalapagar.setValorObject(ValorFaturadoMovimento);
           // Tells the table its data was replaced, so it repaints with the new rows.
           TableModel1.fireTableDataChanged();

           st.close();
           con.close();
           rs.close();			

           } catch (SQLException e5) {
				
           // SQL failures are reported in a dialog, and the method returns without rethrowing.
           JOptionPane.showMessageDialog(null, "Scedupli - erro 5, falha na conexão ! \n" 
					           +e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
			    
			    
           catch (Exception e6) {
           // Any other exception in the loop or the close calls gets the same kind of dialog.
           JOptionPane.showMessageDialog(null, "Scedupli - erro 6, falha na conexão ! \n" 
						           +e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }

	
	}
	
	/**
	 * Copies the loaded company's code and name from Sceemp back into the screen fields.
	 */
	void buscar() {
		String codigoEmpresaTexto = "";
		codigoEmpresaTexto = Integer.toString(Sceemp.getcodigo_empresa());
		Formcodigo_empresa.setText(codigoEmpresaTexto  );
		Formrazao.setText(Sceemp.getrazao() );
		}

	/**
	 * Resets the screen's fields and the Sceemp buffer; callers that also want the grid emptied
	 * call TableModel1.setRowCount(0) themselves.
	 */
	void LimparImagem() {
		Formcodigo_empresa.setText("");
		Formrazao.setText("");
        Formtotalapagar.setText("0.00");
		
		Sceemp.LimparVariavelFoemp();
		Formcodigo_empresa.requestFocus();
   
	}

	/**
	 * Copies both the code and the name from the screen into Sceemp, while CampointeiroChave
	 * copies only the code.
	 */
	void AtualizarTelaBuffer() {
		//  leva o conteudo da tela   no Sceemp
		String Formnulo = "";
                         	Formnulo = Formcodigo_empresa.getText();
		// A blank field becomes 0. Any other text goes to Integer.parseInt, which throws
		// NumberFormatException if it isn't a valid integer.
		if (Formnulo.length() == 0) {
			Sceemp.setcodigo_empresa(0);
		} else {
			int i = Integer.parseInt(Formcodigo_empresa.getText());
			Sceemp.setcodigo_empresa( i );
		}
		Sceemp.setrazao(Formrazao.getText());


	}

	/**
	 * The code stays editable, and the name and total stay read-only because they are only filled
	 * from Sceemp and the query.
	 */
	void HabilitaFormSceemp() {

		Formcodigo_empresa.setEditable(true);
		Formrazao.setEditable(false);
		Formtotalapagar.setEditable(false);

		
	}

	/**
	 * Same as HabilitaFormSceemp except that it leaves the total field's editability unchanged.
	 */
	void DesativaFormSceemp() {

		Formcodigo_empresa.setEditable(true);
		Formrazao.setEditable(false);
	}

	
	/**
	 * Returns 1 as soon as the code check returns 1; otherwise it returns whatever the name check
	 * returns.
	 */
	public int  ValidarDD() {
		int retornoValidacao = 0;
	        retornoValidacao = 0;                
		    retornoValidacao = Sceemp.verificacodigo_empresa(0); 
		if (retornoValidacao == 1){
			return retornoValidacao;
		}
	        retornoValidacao = 0;                   
		    retornoValidacao = Sceemp.verificarazao(0); 
		if (retornoValidacao == 1){
			 return retornoValidacao;
		}
							
	  return retornoValidacao;

    }

	 /**
	  * Same blank-to-0 and parseInt rule as AtualizarTelaBuffer, applied only to the company code.
	  */
	 void CampointeiroChave() {
			// Passa o codigo da empresa da tela para o Sceemp
			String Formnulo = "";
			Formnulo = Formcodigo_empresa.getText();
			if ( Formnulo.length() == 0) {
				Sceemp.setcodigo_empresa(0);
			} else {
				int i = Integer.parseInt( Formcodigo_empresa.getText() );
				Sceemp.setcodigo_empresa(i );
			}
		}

	
	
	
	/**
	 * Only keyPressed acts; this method and keyReleased are empty to satisfy KeyListener.
	 */
	@Override
	public void keyTyped(KeyEvent e) {
		
	}

	@Override
	public void keyPressed(KeyEvent e) {
		
		
		int tecla = e.getKeyCode();
		  
	    // F5 matches the clear button jButton12: it empties the fields, the grid and the total.
	    if (tecla == KeyEvent.VK_F5){	
	    	LimparImagem(); 
			TableModel1.setRowCount(0);
	    	HabilitaFormSceemp();
	    	}
	    // F7, F8, F9 and F3 move to the previous, next, last and first company through Sceemp,
	    // starting from the code now typed. They only refill the fields; the grid reloads once the
	    // code field loses focus.
	    if (tecla == KeyEvent.VK_F7 ) {	
	    	CampointeiroChave();
		    Sceemp.BuscarMenorSceemp();
		    buscar();
		    DesativaFormSceemp();
	    }
	    if (tecla == KeyEvent.VK_F8 ) {	
	    	CampointeiroChave();
		    Sceemp.BuscarMaiorSceemp();
		    buscar();
		    DesativaFormSceemp();
	    }
	    if (tecla == KeyEvent.VK_F9 ) {	
	    	CampointeiroChave();
		    Sceemp.FimarquivoSceemp();
		    buscar();
		    DesativaFormSceemp();
        }
	    if (tecla == KeyEvent.VK_F3 ) {	
	    	CampointeiroChave();
		    Sceemp.InicioarquivoSceemp();
		    buscar();
		    DesativaFormSceemp();
	    }

	    // Enter looks up the typed code and fills the fields only on success; like the browse
	    // keys, it leaves the grid to the focus-lost handler.
	    if (tecla == KeyEvent.VK_ENTER) {	
	    	CampointeiroChave();
		    Sceemp.BuscarSceemp();
			int i = Sceemp.getRetornoBancoSceemp();
		     if( i == 1) {
	   	        buscar(); 
	   	        DesativaFormSceemp();
		     }
		}
		
		
	}

	/**
	 * Dispatches on the event source; the liquidation and clear buttons return at once, and the
	 * browse buttons repeat the F7/F8/F9/F3 sequences.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
          Object o = e.getSource();
          if (o == jButtonLiquidaMovimento){
  			criarTelaMovimentoLiquidacao();		
  			return;

		}		
          
       // Clearing also empties the grid model, since LimparImagem leaves the rows alone.
       if(o == jButton12 ) {
  	      LimparImagem();
  	      TableModel1.setRowCount(0);
  	      HabilitaFormSceemp();
  	      return;
  	    } 
		if (o == jButton2) {	
			CampointeiroChave();
		    Sceemp.BuscarMenorSceemp();
		    buscar();
		    DesativaFormSceemp();
	    }
	    if (o == jButton3 ) {	
	    	CampointeiroChave();
		    Sceemp.BuscarMaiorSceemp();
		    buscar();
		    DesativaFormSceemp();
	    }
	    if (o == jButton4 ) {	
	    	CampointeiroChave();
		    Sceemp.FimarquivoSceemp();
		    buscar();
		    DesativaFormSceemp();
        }
	    if (o == jButton1 ) {	
	    	CampointeiroChave();
		    Sceemp.InicioarquivoSceemp();
		    buscar();
		    DesativaFormSceemp();
	    }

		
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
	}

	/**
	 * A right click opens a Botao_Direito_Mouse for the clicked component at the click point.
	 */
	public void mouseClicked(MouseEvent e) {
		@SuppressWarnings("unused")
		int m = e.getButton();
		m = e.getButton();
		if ( e.getButton() == MouseEvent.BUTTON3) {
	          // The cast relies on this listener being registered only on the text fields this
	          // screen builds.
	          JTextComponent  vai = (JTextComponent) e.getComponent();
//        Gerencia o novo Objeto pop
		new Botao_Direito_Mouse( vai, e.getComponent(),
			                     e.getX(), e.getY());
       }
	}

	/**
	 * The remaining MouseListener methods are empty; only clicks are handled.
	 */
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
