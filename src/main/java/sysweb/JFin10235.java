/*
 * Builds a payment-forecast window: the user picks a company by code, and the grid lists that
 * company's open type-50 duplicates due between two dates, with their sum in the total field. A
 * lookup can fire when focus leaves the code field or enters the name or total field. It pushes
 * the typed code into Sceemp through CampointeiroChave and asks Sceemp to search. When Sceemp
 * reports 1, buscar copies code and name back and SelecaoRegistros rebuilds the grid through
 * MontagridContasaPagar. Toolbar buttons and F-keys step Sceemp through companies, and the
 * liquidation button hands the selected row to JFin11235; criarTela10235 must run first, since it
 * creates the date fields, table model and listeners the other methods use.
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

import javax.swing.DefaultListSelectionModel;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Serves as the action, key and mouse listener for its own widgets; several widgets and the grid
 * are static, so every instance shares them and the latest criarTela10235 call replaces them.
 */
public class JFin10235 implements ActionListener,KeyListener,MouseListener {

	/**
	 * Holds the current company; code and name move between it and the form through
	 * CampointeiroChave and buscar, and getRetornoBancoSceemp returning 1 is what every caller
	 * here treats as a found company.
	 */
	Sceemp           Sceemp=new Sceemp();
	JFrame               f = new  JFrame();
	JPanel              pl = new  JPanel();

	private JTextField             Formcodigo_empresa = new JTextField("");
	static JTextField              Formrazao          = new JTextField(""); 

	/**
	 * Both date pickers stay null until criarTela10235 creates them; the end date is static and so
	 * shared between instances, the start date is not.
	 */
	private DateField data_inicio = null;
	static DateField  data_final =null;
	/**
	 * Shows the sum of the listed titles; MontagridContasaPagar writes it after loading rows and
	 * LimparImagem resets it to "0.00".
	 */
	static JTextFieldMoedaReal           Formtotalapagar          = new JTextFieldMoedaReal(); 

	static JTextField    FormstatusSceemp         = new JTextField(""); 

	private JButton  jButtonLiquidaMovimento     = new JButton("Liquidação Compromisso");

	private JToolBar     jToolBar1               = new JToolBar();

	private JButton      jButton1                = new JButton();

	private JButton      jButton2                = new JButton();
	private JButton      jButton3                = new JButton();
	private JButton      jButton4                = new JButton();

	private JButton      jButton8                = new JButton();
	private JButton      jButton9                = new JButton();

	private JButton      jButton12               = new JButton();

	/**
	 * Created in criarTela10235 together with TableModel1; every method that clears or fills the
	 * grid needs that call to have happened first.
	 */
	static JTable        jTable1                 = null;
	static    JScrollPane    jScrollPane1         = null;
	private Vector linhas        = null;
	private Vector colunas       = null;
	static         DefaultTableModel TableModel1 =null;

	private static final long serialVersionUID = 1L;

	static JTabbedPane jTabbedPane1               = null;

	/**
	 * Wraps the text in a single-cell GridLayout panel, so the right-aligned label stretches over
	 * the whole panel.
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
	 * Opens the liquidation screen for the selected grid row; it calls criarTela11235 only when
	 * Sceemp holds a found company and a row is selected, and otherwise shows an error dialog.
	 */
	public void criarTelaMovimentoLiquidacao(){

		JFin11235 telaLiquidacao=new JFin11235();

		int EmpresaTransf             = 0;
		String cursoTransf            ="";
		String moduloTransf           ="";



		int retorno = Sceemp.getRetornoBancoSceemp();

		if (retorno == 1) {

			EmpresaTransf             = Sceemp.getcodigo_empresa();

			// getSelectedRow returns -1 when nothing is selected, which would make getValueAt
			// fail, so the method stops here.
			if (jTable1.getSelectedRow() < 0) {
				JOptionPane.showMessageDialog(null, "Selecione um registro  ","Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// getSelectedRow and JTable.getValueAt both use view indices, so the row sorter
			// enabled in criarTela10235 does not mix rows up: after sorting by supplier the values
			// still come from the clicked row.
			Object objetoGridColuna1            = jTable1.getValueAt(jTable1.getSelectedRow(),0); 
			Object objetoGridColuna2            = jTable1.getValueAt(jTable1.getSelectedRow(),1); 


			// Columns 0 and 1 hold the int values added by MontagridContasaPagar, so toString then
			// parseInt round-trips them, e.g. 1234 becomes "1234" and back to 1234.
			String pegagrid1     = objetoGridColuna1.toString();
			String pegagrid2     = objetoGridColuna2.toString();

			/* transforma valor String para inteiro */

			int osnumero1 =Integer.parseInt(pegagrid1); 
			int duplicata1 =Integer.parseInt(pegagrid2); 

			// The dates are read again from the pickers, not from the last grid load, so if the
			// user changed them after loading, the liquidation screen gets the new range.
			datainicio=(Date) data_inicio.getValue();
			datafinal=(Date) data_final.getValue();

			telaLiquidacao.criarTela11235(EmpresaTransf,osnumero1,duplicata1,datainicio,datafinal);

		} else {

			JOptionPane.showMessageDialog(null, "Selecione uma Empresa  ","Operador", JOptionPane.ERROR_MESSAGE);


		}


	}

	/**
	 * Builds the window, widgets, listeners and grid; it must run before any other method, because
	 * they all use the date fields and table model created here.
	 */
	public void criarTela10235(){

		f.setSize(830,520);
		f.setLocation(150,200);
		f.setTitle("JFin10235 - Previsão de Pagamento");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		Dimension screenSize =      Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();  

		// Centres the 830x520 frame, overriding the fixed location set above; on a 1920x1080
		// screen x = (1920 - 830) / 2 = 545 and y = (1080 - 520) / 2 = 280.
		int x =(int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		// This local panel shadows the pl field, so every widget goes onto this new panel and the
		// field's panel stays empty.
		JPanel pl = new JPanel();
		// With a null layout nothing is placed automatically, which is why each component below
		// gets explicit bounds.
		pl.setLayout(null);

		//Barra de ferramentas principal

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

		// All toolbar buttons report to actionPerformed, which tells them apart by comparing the
		// event source.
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
		jToolBar1.setBounds(new Rectangle(1, 1, 250, 40));
		pl.add(jToolBar1, null);


		// Campo Empresa
		JLabel lblcodigo_empresa=new JLabel("Unidade"); 
		lblcodigo_empresa.setBounds(   20 ,50,90,20);
		pl.add(lblcodigo_empresa);   

		Formcodigo_empresa.setBounds(   20 ,70,70,20);
		pl.add(Formcodigo_empresa);

		lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12)); 
		lblcodigo_empresa.setForeground(new Color(26,32,183));   

		Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);
		// Only this field gets the key listener, so the F-key and Enter shortcuts in keyPressed
		// work only while it has focus.
		Formcodigo_empresa.addKeyListener(this);
		Formcodigo_empresa.setVisible(true);
		Formcodigo_empresa.addMouseListener(this);

		// Each time the code field gains focus, the end date is replaced by the start date passed
		// through Validacao.somaDias with 30; data_inicio is created further down but is only read
		// when the event fires.
		Formcodigo_empresa.addFocusListener( new FocusAdapter()
		{
			@Override	
			public void focusGained( FocusEvent e )
			{

				Date dat_inicio                   = null; 

				dat_inicio=(Date) data_inicio.getValue();

				dat_inicio=Validacao.somaDias(dat_inicio, 30);

				data_final.setValue(dat_inicio);

			}

		}
				);


		Formcodigo_empresa.addFocusListener( new FocusAdapter()
		{
			@Override	
			public void  focusLost( FocusEvent e )
			{

				String Formnulo=Formcodigo_empresa.getText(); 

				// An empty code skips the lookup, so tabbing through a blank field leaves the form
				// and grid as they were.
				if(Formnulo.length() != 0){ 

					// CampointeiroChave is what puts the typed code into Sceemp, so it has to run
					// before the search.
					CampointeiroChave(); 
					Sceemp.BuscarSceemp(); 

					int retorno=Sceemp.getRetornoBancoSceemp();

					if (retorno == 1) {

						// On a found company the fields are refilled, then the grid and total are
						// rebuilt for the current date range.
						buscar();
						DesativaFormSceemp();
						SelecaoRegistros();

					}

				}



			}

		}
				);


		//date chooser

		JLabel jLabel4DataInicio = new JLabel("Data Inicial"); 
		jLabel4DataInicio.setBounds(110, 50, 120, 20);
		jLabel4DataInicio.setVisible(true);
		data_inicio = new DateField();
		data_inicio.setBounds(110, 70, 80, 20);
		jLabel4DataInicio.setFont(new Font("Dialog", Font.PLAIN, 12));

		jLabel4DataInicio.setForeground(new Color(26,32,183));


		data_inicio.setVisible(true);
		pl.add( jLabel4DataInicio);
		pl.add( data_inicio); 


		//date chooser


		JLabel jLabel5DataFinal = new JLabel("Data Final"); 
		jLabel5DataFinal.setBounds(210, 50, 120, 20);
		jLabel5DataFinal.setVisible(true);
		data_final = new DateField();
		data_final.setBounds(210, 70, 80, 20);

		jLabel5DataFinal.setFont(new Font("Dialog", Font.PLAIN, 12));

		jLabel5DataFinal.setForeground(new Color(26,32,183));


		data_final.setVisible(true);
		pl.add( jLabel5DataFinal);
		pl.add( data_final); 

		data_final.addFocusListener( new FocusAdapter()
		{
			@Override	
			public void focusGained( FocusEvent e )
			{

				Date dat_inicio                   = null; 

				dat_inicio=(Date) data_inicio.getValue();

				dat_inicio=Validacao.somaDias(dat_inicio, 30);

			}

		}
				);


		data_final.addFocusListener( new FocusAdapter()
		{
			@Override	
			public void  focusLost( FocusEvent e )
			{

				Date dat_inicio                   = null; 
				Date dat_final                    = null;

				dat_inicio=(Date) data_inicio.getValue();
				dat_final=(Date)  data_final.getValue();

				// Only warns when the start is after the end; the dates stay as entered, and an
				// inverted range later matches no rows because both bounds must hold.
				if (dat_inicio.after(dat_final) )
				{

					JOptionPane.showMessageDialog(null, "Data Apuração maior Data Vencimento","Operador", JOptionPane.INFORMATION_MESSAGE);

					return;

				}


			}
		}
				);


		JLabel lblrazao=new JLabel("Razão Social");     
		lblrazao.setBounds(    310 , 50,90,20);
		pl.add(lblrazao);           

		Formrazao.setBounds(   310 , 70,350,20);
		pl.add(Formrazao);


		lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12)); 
		lblrazao.setForeground(new Color(26,32,183));

		Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formrazao.setVisible(true);
		Formrazao.addMouseListener(this);


		// Entering the name field runs the same lookup as leaving the code field but without the
		// empty-code check, so a blank code is pushed to Sceemp as 0 before the search.
		Formrazao.addFocusListener( new FocusAdapter()
		{
			@Override	
			public void focusGained( FocusEvent e )
			{

				CampointeiroChave(); 
				Sceemp.BuscarSceemp(); 

				int retorno=Sceemp.getRetornoBancoSceemp();

				if (retorno == 1) {

					buscar();
					DesativaFormSceemp();
					SelecaoRegistros();

				}

			}

		}
				);


		JLabel lbltotalapagar=new JLabel("Total à Pagar");     
		lbltotalapagar.setBounds(    630 , 450,90,20);
		pl.add(lbltotalapagar);           

		Formtotalapagar.setBounds(   720 , 450,80,20);
		pl.add(Formtotalapagar);


		lbltotalapagar.setFont(new Font("Dialog", Font.PLAIN, 12)); 
		lbltotalapagar.setForeground(new Color(26,32,183));

		Formtotalapagar.setVisible(true);
		Formtotalapagar.addMouseListener(this);


		// Same lookup as on the name field, so merely clicking into the read-only total reloads
		// the grid.
		Formtotalapagar.addFocusListener( new FocusAdapter()
		{
			@Override	
			public void focusGained( FocusEvent e )
			{

				CampointeiroChave(); 
				Sceemp.BuscarSceemp(); 

				int retorno=Sceemp.getRetornoBancoSceemp();

				if (retorno == 1) {

					buscar();
					DesativaFormSceemp();
					SelecaoRegistros();

				}

			}

		}
				);



		jButtonLiquidaMovimento.setBounds(30,450,200,20);
		jButtonLiquidaMovimento.setVisible(true);
		jButtonLiquidaMovimento.addActionListener(this);
		jButtonLiquidaMovimento.setFont(new Font("Dialog", Font.PLAIN, 12));
		jButtonLiquidaMovimento.setBounds(new Rectangle(30, 450, 200, 20));
		jButtonLiquidaMovimento.setFont(new Font("Dialog", Font.PLAIN, 12));
		pl.add(jButtonLiquidaMovimento);


		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);


		/* chama método que limpa os campos da tela*/

		LimparImagem();
		// After the clear only the code field is editable, so the user starts by typing a company.
		HabilitaFormSceemp();
		Formcodigo_empresa.requestFocus();

		/* establese os titulos e os vetores */

		linhas = new Vector();
		// Column order fixes the indices used elsewhere: 0 and 1 are read back by
		// criarTelaMovimentoLiquidacao, 4 gets the money renderer, and MontagridContasaPagar adds
		// values in this same order.
		colunas = new Vector(); 
		colunas.add("N. Número");     
		colunas.add("Duplicata "); 
		colunas.add("Fornecedor");     
		colunas.add("Vencimento ");    
		colunas.add("Valor");
		colunas.add("Banco");        

		/* seta o model */

		TableModel1 =new DefaultTableModel(linhas,colunas);

		jTable1 =new JTable(TableModel1); 

		/* define o modo de seleção */

		jTable1.setVisible(true);
		jTable1.getTableHeader().setReorderingAllowed( false );
		jTable1.getTableHeader().setResizingAllowed( false );
		jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable1.setForeground (Color.black);
		jTable1.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);  
		jTable1.setGridColor(Color.lightGray);                              
		jTable1.setShowHorizontalLines(true);                           
		jTable1.setShowVerticalLines(true);                              
		jTable1.setEnabled(true);

		/*  desabilita redimencionar as colunas	*/

		jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);     
		// Header-click sorting changes only the view order; the model rows stay in query order.
		jTable1.setAutoCreateRowSorter(true);

		/*   define a largura das colunas */

		jTable1.getColumnModel().getColumn(0).setPreferredWidth(70);  // n. numero
		jTable1.getColumnModel().getColumn(1).setPreferredWidth(60);  // duplicata
		jTable1.getColumnModel().getColumn(2).setPreferredWidth(300);  // fornecedor
		jTable1.getColumnModel().getColumn(3).setPreferredWidth(70);  // vencimento
		jTable1.getColumnModel().getColumn(4).setPreferredWidth(70);  // valor
		jTable1.getColumnModel().getColumn(5).setPreferredWidth(300);  // banco

		/* renderizador de celula para alinhar numero a direita */

		jTable1.getColumnModel().getColumn(4).setCellRenderer( new CellRender_Moeda(2));

		/* estancia o jscrollpane, criando um obejto para insere a grid */

		jScrollPane1 = new JScrollPane( jTable1);
		jScrollPane1.setVisible(true);                    
		jScrollPane1.setBounds(20,100,780,335);          
		jScrollPane1.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
		jScrollPane1.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS ); 
		pl.add(jScrollPane1);                 






	}


	static Date datainicio                   = null; 
	static Date datafinal                    = null; 


	/**
	 * Reloads the grid for the company in Sceemp and the current date range; it resets the running
	 * total first because MontagridContasaPagar only adds to it, and without the reset a second
	 * load would add onto the previous sum.
	 */
	public void SelecaoRegistros() {



		ValorFaturadoMovimento=new BigDecimal(0);



		// Stores into the static fields that criarTelaMovimentoLiquidacao also writes.
		datainicio=(Date) data_inicio.getValue();
		datafinal=(Date)  data_final.getValue();



		String data_formatada1=Validacao.formato_postgres_data.format(datainicio);

		String data_formatada2=Validacao.formato_postgres_data.format(datafinal);

		// Taken from Sceemp, not from the form field, so it is the code of the last lookup.
		cod_empresa         = Sceemp.getcodigo_empresa();

		MontagridContasaPagar(cod_empresa,datainicio,datafinal);

	}

	/**
	 * Scratch fields filled from each result row in MontagridContasaPagar; after a load they hold
	 * the last row's values.
	 */
	private int          cod_empresa      = 0;
	private String       tipo             ="";
	private int          os_numero        = 0;
	private int          nr_dupli         = 0;
	private String       liquidado        ="";
	private java.util.Date data_emissao   = null; 
	private java.util.Date data_vencimento = null; 
	private java.util.Date data_pagamento  = null; 
	private BigDecimal   valor_titulo     = new BigDecimal(0.00); 
	private BigDecimal   valor_desc       = new BigDecimal(0.00); 
	private BigDecimal   valor_juros      = new BigDecimal(0.00); 
	private BigDecimal   valor_recebido   = new BigDecimal(0.00); 
	private String       emite_cheque     ="";
	private String       cheque_emitido   ="";
	private int          forma            = 0;
	private int          codigo_cliente   = 0;
	private int          codigo_fonece         = 0;
	private String       razaofornecedor = ""; 
	private String       razabanco        = ""; 
	private int          dias             = 0; 
	private int          cheque_nr        = 0; 
	private int          nota             = 0; 
	private String       em_poder="";
	private int                 RetornoBancoScedupli                    = 0;
	private int                 Nr_duplicatas                    = 0;





	/**
	 * Running sum of valor_titulo over the loaded rows; it starts from zero only when
	 * SelecaoRegistros resets it.
	 */
	private BigDecimal   ValorFaturadoMovimento = new BigDecimal(0.00);



	/**
	 * Replaces the grid contents with one company's open duplicates in a due-date range and adds
	 * each title value to ValorFaturadoMovimento.
	 */
	public void MontagridContasaPagar(int empresa,Date datainicio,Date datafinal) {


		/* zera o grid para atualizar  com valores*/

		TableModel1.setRowCount(0);

		Connection con = Conexao.obterConexao(); 
		String q   = ""; 
		q += " select scedupli.os_numero , scedupli.nr_dupli  ,scedupli.valor_titulo ," ;
		q += " scedupli.data_vencimento ,scefor.razao ,  scebanco.descricao, scenota.nr_duplicatas"; 
		q += " from   scedupli";
		// Each duplicate is joined with the bank whose codigo_contabil equals its forma, its note
		// by company, type and os_numero, and the supplier whose codigo equals the note's agencia;
		// being inner joins, a duplicate missing any of these is not listed.
		q += " INNER JOIN scebanco ON  scedupli.forma    = scebanco.codigo_contabil";
		q += " INNER JOIN scenota ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) )";   
		q += " INNER JOIN scefor ON  ( scefor.codigo = scenota.agencia  )  ";
		// Both bounds are inclusive, so a title due exactly on the end date is listed.
		q += " where scedupli.data_vencimento >='"+datainicio+"'";
		q += " and  scedupli.data_vencimento<='"+datafinal+"'"; 
		// Only unliquidated titles of type 50 on notes not cancelled are listed.
		q += " and liquidado = 'N'"; 
		q += " and scenota.cancelada = 'N'"; 
		q += " and scedupli.tipo = '50' "; 
		q += " and scedupli.cod_empresa = '"+empresa +"'"; 
		// The company filter makes the first sort key constant, so rows come out by due date.
		q += " order by scedupli.cod_empresa, data_vencimento , liquidado";

		try  
		{  

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while(rs.next()){

				// Positions follow the select list: 1 os_numero, 2 nr_dupli, 3 valor_titulo, 4 due
				// date, 5 supplier name, 6 bank description, 7 nr_duplicatas.
				os_numero               =rs.getInt(1); 
				nr_dupli                =rs.getInt(2); 
				valor_titulo            =rs.getBigDecimal(3); 
				data_vencimento         =rs.getDate(4); 
				razaofornecedor         =rs.getString(5); 
				razabanco               =rs.getString(6);
				Nr_duplicatas           =rs.getInt(7); 

				String duplicataZeros       = Validacao.preencheZerosEsquerda( rs.getInt(7),3);
				String nrDupliZeros         = Validacao.preencheZerosEsquerda( rs.getInt(2),3);

				String nrduplicata        = nrDupliZeros   + "-" + duplicataZeros;

				// For example, titles of 100.00 and 50.50 leave 150.50 to be shown in the total.
				ValorFaturadoMovimento=ValorFaturadoMovimento.add(valor_titulo);


				/* estancia o objeto*/

				Vector     linhagrid1=new Vector();

				// Values go in the same order as the column titles, so each lands under its
				// header.
				linhagrid1.addElement(os_numero);
				linhagrid1.addElement(nr_dupli);
				linhagrid1.addElement(razaofornecedor);
				linhagrid1.addElement(Validacao.formato_usuario_data.format(data_vencimento));
				linhagrid1.addElement(valor_titulo);
				linhagrid1.addElement(razabanco);


				/* add o array para dentro do grid */

				TableModel1.addRow(linhagrid1);


			}
			// The total is set once after the rows, so an empty result shows zero.
			Formtotalapagar.setValorObject(ValorFaturadoMovimento);

			/* Atualiza a grid com os dados carregados */

			TableModel1.fireTableDataChanged();


			st.close();
			con.close();
			rs.close();

		}catch(SQLException e5)
		{
			// Failures only show a dialog; if they happen during the query or the row loop, the
			// total field keeps its previous value.
			JOptionPane.showMessageDialog(null,"Scedupli - erro 5, falha na conexão ! \n"+ e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

		}catch(Exception e6)
		{

			JOptionPane.showMessageDialog(null,"Scedupli - erro 6, falha na conexão ! \n"+ e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);

		}

	}


	/**
	 * Copies Sceemp's current code and name into the form, the reverse of CampointeiroChave; code
	 * 7 is written as "7".
	 */
	void buscar()
	{
		String  codigo="";
		codigo=Integer.toString(Sceemp.getcodigo_empresa());
		Formcodigo_empresa.setText(codigo);

		Formrazao.setText(Sceemp.getrazao());
	}

	/**
	 * Clears the form and Sceemp's values but not the grid, so callers wanting an empty grid also
	 * call TableModel1.setRowCount(0).
	 */
	void LimparImagem()
	{

		Formcodigo_empresa.setText("");
		Formrazao.setText("");
		Formtotalapagar.setText("0.00");

		Sceemp.LimparVariavelFoemp();
		Formcodigo_empresa.requestFocus();
	}

	/**
	 * Pushes both code and name from the form into Sceemp; empty code text becomes 0, and
	 * non-digit text makes Integer.parseInt throw NumberFormatException.
	 */
	void AtualizarTelaBuffer()
	{
		/* Atualizar a tela buffer*/

		String Formnulo="";
		Formnulo=Formcodigo_empresa.getText();

		if(Formnulo.length() == 0){

			Sceemp.setcodigo_empresa(0);
		}
		else{
			int codigoEmpresa=Integer.parseInt(Formcodigo_empresa.getText());

			Sceemp.setcodigo_empresa(codigoEmpresa);
		}

		Sceemp.setrazao(Formrazao.getText());

	}


	/**
	 * Both this and DesativaFormSceemp leave the code editable and the name read-only; only this
	 * one also locks the total.
	 */
	void HabilitaFormSceemp() 
	{
		Formcodigo_empresa.setEditable(true);
		Formrazao.setEditable(false);
		Formtotalapagar.setEditable(false);

	}


	void DesativaFormSceemp() 
	{
		Formcodigo_empresa.setEditable(true);
		Formrazao.setEditable(false);

	}

	/**
	 * Returns 1 as soon as verificacodigo_empresa(0) returns 1; otherwise it returns whatever
	 * verificarazao(0) gives, so the name check runs only when the code check did not return 1.
	 */
	public int ValidarDD()
	{
		int retornoValidacao=0;

		retornoValidacao=0;
		retornoValidacao =Sceemp.verificacodigo_empresa(0);

		if (retornoValidacao == 1 ){

			return retornoValidacao;
		}

		retornoValidacao=0;
		retornoValidacao =Sceemp.verificarazao(0);

		if (retornoValidacao == 1 ){

			return retornoValidacao;
		}

		return retornoValidacao;
	}

	/**
	 * Pushes only the code into Sceemp, leaving its name alone; empty text becomes 0, and every
	 * lookup or navigation step here calls it first.
	 */
	void CampointeiroChave()
	{
		String Formnulo="";
		Formnulo=Formcodigo_empresa.getText();

		if(Formnulo.length() == 0){

			Sceemp.setcodigo_empresa(0);
		}
		else{
			int codigoEmpresa=Integer.parseInt(Formcodigo_empresa.getText());

			Sceemp.setcodigo_empresa(codigoEmpresa);
		}

	}



	@Override
	public void keyTyped(KeyEvent e) {


	}

	@Override
	public void keyPressed(KeyEvent e) {



		/* ao teclar F5 limpa os campos  */

		int tecla= e.getKeyCode();

		// Same steps as the clear button: LimparImagem leaves the grid alone, so its rows are
		// removed here.
		if ( tecla== java.awt.event.KeyEvent.VK_F5)
		{
			LimparImagem();

			// limpata os dados da grid

			TableModel1.setRowCount(0); 
			HabilitaFormSceemp();        

		}

		// F7, F8, F9 and F3 match the previous, next, last and first buttons; they refill the form
		// but never call SelecaoRegistros, so the grid keeps the previous company's rows until a
		// focus lookup reloads it.
		if ( tecla== java.awt.event.KeyEvent.VK_F7)
		{

			CampointeiroChave();
			Sceemp.BuscarMenorSceemp();
			buscar();
			DesativaFormSceemp();


		}


		if ( tecla== java.awt.event.KeyEvent.VK_F8)
		{

			CampointeiroChave(); 
			Sceemp.BuscarMaiorSceemp(); 
			buscar();
			DesativaFormSceemp(); 

		} 

		if ( tecla== java.awt.event.KeyEvent.VK_F9) 
		{
			CampointeiroChave();
			Sceemp.FimarquivoSceemp();
			buscar();
			DesativaFormSceemp(); 

		} 

		if ( tecla== java.awt.event.KeyEvent.VK_F3)
		{
			CampointeiroChave();
			Sceemp.InicioarquivoSceemp();
			buscar();
			DesativaFormSceemp();

		} 



		// Enter refills the form only when Sceemp reports 1 and, unlike the focus lookups, does
		// not reload the grid.
		if (tecla== java.awt.event.KeyEvent.VK_ENTER)    
		{
			CampointeiroChave();
			Sceemp.BuscarSceemp();

			int retorno=Sceemp.getRetornoBancoSceemp();

			if (retorno == 1) {

				buscar();
				DesativaFormSceemp();

			}
		}



	}




	@Override
	public void actionPerformed(ActionEvent e) {


		// Each button is a distinct object, so any source matches at most one branch below, even
		// with the mix of else-if and separate ifs.
		Object origem = e.getSource();

		if ( origem == jButtonLiquidaMovimento){

			criarTelaMovimentoLiquidacao();


		}

		else if (origem == jButton12 ) {

			LimparImagem();

			// limpata os dados da grid

			TableModel1.setRowCount(0); 
			HabilitaFormSceemp();        


		}

		if (origem == jButton2) {

			CampointeiroChave();
			Sceemp.BuscarMenorSceemp();
			buscar();
			DesativaFormSceemp();


		}


		if (origem == jButton3) {

			CampointeiroChave(); 
			Sceemp.BuscarMaiorSceemp(); 
			buscar();
			DesativaFormSceemp(); 

		} 

		if (origem == jButton4) {
			CampointeiroChave();
			Sceemp.FimarquivoSceemp();
			buscar();
			DesativaFormSceemp(); 

		} 

		if (origem == jButton1) {
			CampointeiroChave();
			Sceemp.InicioarquivoSceemp();
			buscar();
			DesativaFormSceemp();

		} 


	}


	@Override
	public void keyReleased(KeyEvent e) {


	}


	@Override
	public void mouseClicked(MouseEvent e) {

		@SuppressWarnings("unused")
		int fazAlgumaCoisa = e.getButton();
		fazAlgumaCoisa = e.getButton();






		// Right-click opens Botao_Direito_Mouse at the click point; the cast requires every
		// component this listener is added to, the three form fields, to be a JTextComponent, or
		// it throws ClassCastException.
		if( e.getButton() == MouseEvent.BUTTON3 ) {

			JTextComponent vai = (JTextComponent) e.getComponent();

			new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(), e.getY() );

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
