/*
 * Builds a fixed-size Swing window where the operator picks a unit code and a date range. For that
 * code it lists per-product quantity and value totals from scemov rows of tipo '71', plus a grand
 * total. The Scetipo field holds the current record: CampointeiroChave copies the typed code into
 * it, its lookup and navigation methods move it, and buscar copies it back to the code and
 * description fields. SelecaoRegistros then reads both DateFields and the record's code and passes
 * them to MontagridContasaPagar, which refills the shared table model and total field.
 * criarTela34700 must run first, because it creates the date fields, table and model the other
 * methods use.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JFin34700 implements ActionListener, KeyListener , MouseListener {

    /**
     * Field named after its type; in calls like Scetipo.BuscarScetipo() Java resolves the name to
     * this field, so every lookup and navigation call below acts on this one instance and its
     * state.
     */
    Scetipo Scetipo = new Scetipo();
   

    JFrame f = new JFrame();
    JPanel pl = new JPanel();
    private JTextField Formcodigo_empresa = new JTextField("");
    /**
     * Static, like data_final, the total field, the table, its model and the tabbed pane, so these
     * are shared by every JFin34700 instance, while the code field and data_inicio belong to each
     * instance.
     */
    static JTextField Formrazao = new JTextField("");
    private DateField data_inicio = null;
    static DateField data_final =   null;
    static JTextFieldMoedaReal Formtotalapagar = new JTextFieldMoedaReal();
 
    static JTextField FormstatusScetipo = new JTextField("");
  

    private JToolBar jToolBar1 = new JToolBar();
    private JButton jButton1 = new JButton();
    private JButton jButton2 = new JButton();
    private JButton jButton3 = new JButton();
    private JButton jButton4 = new JButton();
    private JButton jButton8 = new JButton();
    private JButton jButton9 = new JButton();
    private JButton jButton12 = new JButton();
    /**
     * jTable1, jScrollPane1 and TableModel1 stay null until the end of criarTela34700; methods
     * that clear or fill the grid depend on that call having run.
     */
    static JTable jTable1 = null;
    static JScrollPane jScrollPane1 = null;
    private Vector linhas = null;
    private Vector colunas = null;
    static DefaultTableModel TableModel1 = null;
    private static final long serialVersionUID = 1L;
    static JTabbedPane jTabbedPane1 = null;

  
    /**
     * Returns a panel holding one right-aligned label; the 1x1 GridLayout stretches the label over
     * the whole panel, so the alignment puts the text at the panel's right edge.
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
     * Builds and shows the window, wires the listeners to this object, resets the fields and
     * editability, and only then creates the table, so the grid is added after the frame is
     * visible.
     */
    public void criarTela34700() {
    	
    	 // criar a forma
        f.setSize(710, 520);
        f.setLocation(150, 200);
        f.setTitle("JFin34700 - Resumo Consumo");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centres the window, replacing the earlier setLocation(150, 200); for example a 1920x1080
        // screen gives x = (1920 - 710) / 2 = 605 and y = (1080 - 520) / 2 = 280.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
       


        // This local panel shadows the field pl, so all components below go into it; with a null
        // layout each one is placed only by its setBounds call and would have zero size without
        // it.
        JPanel pl = new JPanel();
        pl.setLayout(null);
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
        // All seven buttons report to actionPerformed, which tells them apart by comparing the
        // event source with each button field.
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
    	
        // codigo_empresa
       
        JLabel lblcodigo_empresa = new JLabel("Unidade");
        lblcodigo_empresa.setBounds(20, 50, 90, 20);
        pl.add(lblcodigo_empresa);
       
        Formcodigo_empresa.setBounds(20, 70, 70, 20);
        pl.add(Formcodigo_empresa);
        lblcodigo_empresa.setFont (new java.awt.Font ("Dialog", 0, 12));
        lblcodigo_empresa.setForeground (new java.awt.Color (26,  32, 183));
        Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo_empresa.setHorizontalAlignment(SwingConstants.RIGHT);

    	// Key presses in the code field go to keyPressed, where the F3, F5, F7, F8, F9 and Enter
    	// shortcuts are handled.
    	Formcodigo_empresa.addKeyListener(this);
        Formcodigo_empresa.setVisible(true);
       
        // Right clicks go to mouseClicked, which casts the source to JTextComponent, so only text
        // components may register this listener.
        Formcodigo_empresa.addMouseListener(this);
    	
        Formcodigo_empresa.addFocusListener(new FocusAdapter() {
	 		  
		    public void focusGained(FocusEvent e) {
		    }

		    
    	});
        
        // Leaving a non-empty code field looks the code up; when the lookup returns 1, the record
        // fills the code and description fields and the grid is rebuilt for the current dates. An
        // empty field does nothing, so the previous grid stays.
        Formcodigo_empresa.addFocusListener(new FocusAdapter() {
  		  
		    public void focusLost(FocusEvent e) {
		    	
		    	String Formnulo =  Formcodigo_empresa.getText();
	    		if(Formnulo.length() != 0){
			 			
	    			CampointeiroChave();
	           		Scetipo.BuscarScetipo();
	           		int i = Scetipo.getRetornoBancoScetipo();
	           		if(i == 1){
	           				// está no banco 
	           			buscar();
	           		    DesativaFormScetipo();
	           		    
	           		 SelecaoRegistros();
	           		}
			    }	
		    }
    	});      
        
       
        
        // data inicial 
        JLabel jLabel4DataInicio = new JLabel("Data Inicial");
        jLabel4DataInicio.setBounds(110, 50, 120, 20);
        jLabel4DataInicio.setVisible(true);
        data_inicio = new DateField();
        data_inicio.setBounds(110, 70, 80, 20);
        jLabel4DataInicio.setFont (new java.awt.Font ("Dialog", 0, 12));
        jLabel4DataInicio.setForeground (new java.awt.Color (26,  32, 183));
        data_inicio.setVisible(true);
        pl.add(jLabel4DataInicio);
        pl.add(data_inicio);
        
        
        
     // data final 
        JLabel jLabel5DataFinal = new JLabel("Data Final");
        jLabel5DataFinal.setBounds(210, 50, 120, 20);
        jLabel5DataFinal.setVisible(true);
        data_final = new DateField();
        data_final.setBounds(210, 70, 80, 20);
        jLabel5DataFinal.setFont (new java.awt.Font ("Dialog", 0, 12));
        jLabel5DataFinal.setForeground (new java.awt.Color (26,  32, 183));
        data_final.setVisible(true);
        pl.add(jLabel5DataFinal);
        pl.add(data_final);
      
        
     
     
        data_final.addFocusListener(new FocusAdapter() {
   		 public void focusGained(FocusEvent e) {
   		 }
   		 
   });
        
   // Only warns when the start date is after the end date; the dates stay as entered and the next
   // grid rebuild still uses them. For example a start on the 10th and an end on the 5th shows the
   // dialog.
   data_final.addFocusListener(new FocusAdapter() {
   	 public void focusLost(FocusEvent e) {
   			    
      			  Date dat_inicio = null;
						Date dat_final = null;
          		  dat_inicio = (Date) data_inicio.getValue();
           		  dat_final = (Date) JFin34700.data_final.getValue();
              	  	
           	   			if (dat_inicio.after(dat_final)) {
           	   				
           	   				JOptionPane.showMessageDialog(null ,"Data Apuração maior Data Vencimento", "Operador",JOptionPane.INFORMATION_MESSAGE);
           		    		return;
           	   			}
  		 }   
             
   		
       
   	});

        
        
        
        
    	// descricao
    	 JLabel lblrazao = new JLabel("Descrição");
         lblrazao.setBounds(310, 50, 90, 20);
         pl.add(lblrazao);
        
         Formrazao.setBounds(310, 70, 350, 20);
         pl.add(Formrazao);
         lblrazao.setFont (new java.awt.Font ("Dialog", 0, 12));
         lblrazao.setForeground (new java.awt.Color (26,  32, 183));
         Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
         Formrazao.setVisible(true);
        
         Formrazao.addMouseListener(this);
         
         
         // Entering the description field repeats the lookup and grid rebuild; unlike the code
         // field's focusLost there is no empty check, so an empty code is looked up as 0 through
         // CampointeiroChave.
         Formrazao.addFocusListener(new FocusAdapter() {
 		  
 		    public void focusGained(FocusEvent e) {
 		    	CampointeiroChave();
           		Scetipo.BuscarScetipo();
           		int i = Scetipo.getRetornoBancoScetipo();
           		if(i == 1){
    				// está no banco 
           			buscar();
           		    DesativaFormScetipo();
           		    
           		    SelecaoRegistros();
           		}

 		    }

 	     	});
         
        
        
        
     	// total pagar
    	 JLabel lbltotalapagar = new JLabel("Total Movimento");
         lbltotalapagar.setBounds(430, 450, 90, 20);
         pl.add(lbltotalapagar);
        
         Formtotalapagar.setBounds(520, 450, 80, 20);
         pl.add(Formtotalapagar);
         lbltotalapagar.setFont (new java.awt.Font ("Dialog", 0, 12));
         lbltotalapagar.setForeground (new java.awt.Color (26,  32, 183));
         Formtotalapagar.setVisible(true);
        
         Formtotalapagar.addMouseListener(this);
         
         
         // Focusing the read-only total field also runs the lookup and rebuild, so clicking it
         // refreshes the grid with the dates currently chosen.
         Formtotalapagar.addFocusListener(new FocusAdapter() {
 		  
 		    public void focusGained(FocusEvent e) {
 		 
 		    	CampointeiroChave();
           		Scetipo.BuscarScetipo();
           		int i = Scetipo.getRetornoBancoScetipo();
           		if(i == 1){
    				// está no banco 
           			buscar();
           		    DesativaFormScetipo();
           		    SelecaoRegistros();
           		}

 		    }

 	     	});
        

         f.add (pl);
         f.getContentPane ().add (pl);
         f.setVisible (true);

         // Resets the text fields and the Scetipo record, then leaves only the code field
         // editable, all before the table exists.
         LimparImagem();
         HabilitaFormScetipo();
    	    
        Formcodigo_empresa.requestFocus();
        
        linhas = new Vector();
         
		 colunas = new Vector();
		 colunas.add("Produto");
		 colunas.add("Descrção ");
		 colunas.add("Quantidade");
		 colunas.add("Valor");
		 // The model is built on the linhas and colunas vectors, giving four columns indexed 0 to
		 // 3; MontagridContasaPagar adds row values in that same order.
		 TableModel1 = new DefaultTableModel(linhas, colunas);
		 jTable1 = new JTable(TableModel1);
		 jTable1.setVisible(true);
		 jTable1.getTableHeader().setReorderingAllowed(false);
		 jTable1.getTableHeader().setResizingAllowed(false);
		 jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
		 jTable1.setForeground(Color.black);
		 jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		 jTable1.setGridColor(Color.lightGray);
		 jTable1.setShowHorizontalLines(true);
		 jTable1.setShowVerticalLines(true);

		 jTable1.setEnabled(true);
		 // With auto-resize off, the preferred widths set below are kept, and the horizontal
		 // scroll bar appears when they exceed the viewport.
		 jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
         // The row sorter lets header clicks reorder rows, so view row indexes can differ from
         // model indexes; code reading a selected row must convert between them.
         jTable1.setAutoCreateRowSorter(true);
		 jTable1.getColumnModel().getColumn(0).setPreferredWidth(90);
		 jTable1.getColumnModel().getColumn(1).setPreferredWidth(350);
		 jTable1.getColumnModel().getColumn(2).setPreferredWidth(95);
		 jTable1.getColumnModel().getColumn(3).setPreferredWidth(100);
		 // The quantity and value columns hold BigDecimal values from the query and are drawn by
		 // CellRender_Moeda with argument 2.
		 jTable1.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
		 jTable1.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Moeda(2));
	
		 jScrollPane1 = new JScrollPane(jTable1);
		 jScrollPane1.setVisible(true);

		 jScrollPane1.setBounds(20,100,650,340);
		 
		 jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		 jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		 pl.add(jScrollPane1);
	    
		   
    }   
    
    
    
    /**
     * Static copies of the dates last used by SelecaoRegistros.
     */
    static Date datainicio   = null;
	static Date datafinal    = null;
    
    /**
     * Resets the running total before each rebuild so totals don't carry over between selections,
     * reads both DateFields, takes the code from the Scetipo record rather than from the text
     * field, and passes them on to MontagridContasaPagar.
     */
    public void SelecaoRegistros() {
		
		ValorFaturadoMovimento = new BigDecimal(0);
		   
		datainicio = (Date) data_inicio.getValue();
		datafinal  = (Date) data_final.getValue(); 
    	   			  
    	Validacao.formato_postgres_data.format(datainicio);
    	Validacao.formato_postgres_data.format(datafinal);
     
    	cod_empresa = Scetipo.getcodigo_contabil();
    	
       	 MontagridContasaPagar(cod_empresa, datainicio, datafinal );
    	
       	
    }
    
    
    /**
     * Filled by SelecaoRegistros from the Scetipo record and passed as the cod_tipo argument.
     */
    private int cod_empresa = 0 ;
    private  BigDecimal valor_titulo = new BigDecimal(0) ;
    /**
     * Running sum of the Valor column for the current grid, added to row by row in
     * MontagridContasaPagar.
     */
    private  BigDecimal ValorFaturadoMovimento = new BigDecimal(0) ;
 
    /**
     * Rebuilds the grid from scratch and sums column 4 of each row into ValorFaturadoMovimento,
     * which SelecaoRegistros resets to zero first. The totals field is set once after the rows,
     * so with no rows it shows zero.
     */
    public void MontagridContasaPagar(int cod_tipo, Date datainicio , Date datafinal ) {
	     
		 // Old rows are cleared first, so if the query fails the grid is left empty while the
		 // total field keeps its previous text.
		 TableModel1.setRowCount(0);
         Connection con  = Conexao.obterConexao();
   	     String q = "";
	       	    
   	     // Sums quantity and value per product over movement lines joined to their material record
   	     // by product and to their note by company, tipo and os_numero.
   	     q += " select scemov.cod_produto, desc_01 ,";
   	     q += " sum(scemov.quantidade) , sum(scemov.valor  ) ";
   	     q += " from scemov ";
   
   	   	 q += " inner join scemat  on scemat.cod_produto = scemov.cod_produto";
   	 
  		    
         q += " INNER JOIN scenota ON "      ;
   	     q += " ((scenota.cod_empresa  = scemov.cod_empresa ) and "   ;
   	     q += "   (scenota.tipo = scemov.tipo ) and    " ;
	     q += "   (scenota.os_numero  = scemov.os_numero ) )";
   	    
   	     
   	  
   	 // Keeps tipo '71' lines whose material's tabelatipo equals the code and whose note emission
   	 // date lies between the two dates, both bounds inclusive.
   	 q += " where scemov.tipo = '71' ";
   	 q += " and scemat.tabelatipo = '"+cod_tipo+"'";
   	 
     
   	   	     
   	   q += " and  scenota.data_emissao >='" + datainicio +"'";
   	   q += " and  scenota.data_emissao<='"  + datafinal +"'";
    	     	     
   	 // There is one row per product. The quantities and values are each summed across all
   	 // matching notes in the period. For example, two lines of the same product of 10 x 2.50
   	 // show 50.00 in the Valor column.
   	 q += " group by scemov.cod_produto, desc_01 ";
   	
   	 q += " order by scemov.cod_produto ";
 
   	 try {
                 Statement st = con.createStatement();
                  
                ResultSet rs  = st.executeQuery(q);
          
                // Each result row becomes one grid row: the product code and description as
                // trimmed strings, the summed quantity and value as BigDecimal, in the column
                // order of colunas.
                while (rs.next()) {
                	 
                	 // Column 4 is the summed value, so the total equals the sum of the Valor
                	 // column; for example rows of 50.00 and 12.30 give 62.30.
                	 valor_titulo = rs.getBigDecimal(4);
                	 
                	 // soma valor total da apuração 
                	 ValorFaturadoMovimento = ValorFaturadoMovimento.add(valor_titulo) ;
                	 
                 	 Vector linhagrid1 = new Vector();
                 	 linhagrid1.addElement(rs.getString(1).trim());
                 	 linhagrid1.addElement(rs.getString(2).trim());
                	 linhagrid1.addElement(rs.getBigDecimal(3));
                	 linhagrid1.addElement(rs.getBigDecimal(4));
                	 
                	 TableModel1.addRow(linhagrid1);
                	 
                }
                Formtotalapagar.setValorObject(ValorFaturadoMovimento);
                    // Tells the table that all rows changed, so it redraws the whole batch added
                    // by addRow above.
                    TableModel1.fireTableDataChanged();
                    st.close();
                    con.close();
                    rs.close();
   	 } catch (SQLException e5) {
             JOptionPane.showMessageDialog(null,"Scemov - erro 55, falha na conexão ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
   	 } catch(Exception e6){
   			JOptionPane.showMessageDialog (null, "Scemov - erro 56, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);	
   	 }
    }
    
    /**
     * Copies the current Scetipo record into the form: its numeric code as text, e.g. 12 becomes
     * "12", and its tipo text into the description field.
     */
    void buscar() {
        String  str = "";

        str = Integer.toString(Scetipo.getcodigo_contabil());
        Formcodigo_empresa.setText(str);
        
        Formrazao.setText(Scetipo.gettipo());
    }
    
    /**
     * Clears the form and the Scetipo record but not the grid; the F5 key and jButton12 clear the
     * rows themselves right after calling this.
     */
    void LimparImagem() {
        Formcodigo_empresa.setText("");
        Formrazao.setText("");
        Formtotalapagar.setText("0.00");
        Scetipo.LimparVariavelScetipo();
        Formcodigo_empresa.requestFocus();
    }
    
    /**
     * Copies the code field into the Scetipo record exactly as CampointeiroChave does: empty text
     * becomes 0, and other text must parse as an int.
     */
    void AtualizarTelaBuffer() {
        String Formnulo ="";
            
        Formnulo = Formcodigo_empresa.getText();
           if (Formnulo.length() == 0) {
                Scetipo.setcodigo_contabil(0);
            } else {
                 int i = Integer.parseInt(Formcodigo_empresa.getText());
                 Scetipo.setcodigo_contabil(i);
            }
    }
    
    
    /**
     * Code field editable, description and total read-only; used at start-up and after each clear.
     */
    void HabilitaFormScetipo() {
        Formcodigo_empresa.setEditable(true);
        Formrazao.setEditable(false);
        Formtotalapagar.setEditable(false);
 
    }
    
  
    /**
     * Leaves the code field editable and the description read-only, like HabilitaFormScetipo, but
     * does not touch the total field.
     */
    void DesativaFormScetipo() {
        Formcodigo_empresa.setEditable(true);
        Formrazao.setEditable(false);
    }
 
  
    /**
     * Must run before each Scetipo lookup or navigation call, since those start from the code
     * stored here; empty text stores 0, and "25" stores 25.
     */
    void CampointeiroChave() {
        String Formnulo ="";
        Formnulo = Formcodigo_empresa.getText();
           if (Formnulo.length() == 0) {
                Scetipo.setcodigo_contabil(0);
            } else {
                 int i = Integer.parseInt(Formcodigo_empresa.getText());
                Scetipo.setcodigo_contabil(i);
                
            }
    }

    public void keyTyped(KeyEvent e) {

    }

    /**
     * Function keys mirror the toolbar: F3 first, F7 previous, F8 next, F9 last, F5 clear.
     * Navigation and Enter refresh only the code and description fields, not the grid, which the
     * focus handlers rebuild.
     */
    public void keyPressed(KeyEvent e) {

        
        int tecla = e.getKeyCode();

        if (tecla == KeyEvent.VK_F5) {
        	LimparImagem();
        	TableModel1.setRowCount(0);
            HabilitaFormScetipo();
        }

        if (tecla == KeyEvent.VK_F7) {
            CampointeiroChave();
            Scetipo.BuscarMenorScetipo(0);
            buscar();
            DesativaFormScetipo();
            
        }

        if (tecla == KeyEvent.VK_F8) {
            CampointeiroChave();
            Scetipo.BuscarMaiorScetipo(0);
            buscar();
            DesativaFormScetipo();
            
        }

        if (tecla == KeyEvent.VK_F9) {
            CampointeiroChave();
            Scetipo.FimarquivoScetipo(0);
            buscar();
            DesativaFormScetipo();
           
           
        }

        if (tecla == KeyEvent.VK_F3) {

            CampointeiroChave();
            Scetipo.InicioarquivoScetipo(0);
            buscar();
            DesativaFormScetipo();
            
        }

        // Enter looks up the typed code and shows the record only when the lookup returns 1.
        if (tecla == KeyEvent.VK_ENTER) {
            CampointeiroChave();
            Scetipo.BuscarScetipo();
            int i = Scetipo.getRetornoBancoScetipo();
            if(i == 1){
                buscar();
                DesativaFormScetipo();
            }
        }
    }

    /**
     * jButton12 clears the form and grid and returns; the other checks compare against different
     * buttons, so at most one branch runs per event.
     */
    public void actionPerformed(ActionEvent e) {
        
        Object o = e.getSource();

        if (o == jButton12) {
        	LimparImagem();
        	TableModel1.setRowCount(0);
            HabilitaFormScetipo();
        	return;
        }
        // Previous, next, last and first each store the typed code first, then move the record
        // with argument 0 and show it, matching F7, F8, F9 and F3.
        if (o == jButton2) {
            CampointeiroChave();
            Scetipo.BuscarMenorScetipo(0);
            buscar();
            DesativaFormScetipo();
        }

        if (o == jButton3) {
            CampointeiroChave();
            Scetipo.BuscarMaiorScetipo(0);
            buscar();
            DesativaFormScetipo();
        }

        if (o == jButton4) {
           CampointeiroChave();
            Scetipo.FimarquivoScetipo(0);
            buscar();
            DesativaFormScetipo();
            
        }

        if (o == jButton1) {
            CampointeiroChave();
            Scetipo.InicioarquivoScetipo(0);
            buscar();
            DesativaFormScetipo();
        } 

    }

 
    public void keyReleased(KeyEvent e) {

    }
	
    /**
     * A right click on a registered text field hands the field and the click position to
     * Botao_Direito_Mouse; other mouse buttons are ignored.
     */
    public void mouseClicked( MouseEvent e ) {
   	 	 
    	if ( e.getButton() == MouseEvent.BUTTON3  ) {
		 	   	JTextComponent vai = (JTextComponent) e.getComponent();
		 	    new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());	 	
    	}
   	 	
    }

    public void mouseEntered( MouseEvent e ) {  	
    }
   	public void mouseExited( MouseEvent e ) {   	
   	}	
   	public void mousePressed( MouseEvent e )  {
   	
   	}
   	public void mouseReleased( MouseEvent e ) {   
   	}
}
