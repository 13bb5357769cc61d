/*
 * Shows a small Swing window where a company is picked by typing its code or by browsing, and a
 * button that rebuilds the razao table from scemat and scemov and then shows a JasperReports
 * report built from it. The toolbar buttons and the function keys lead to the same navigation
 * steps. CampointeiroChave copies the code field into Sceemp, Sceemp moves to a record, and buscar
 * copies Sceemp's code and razao back to the screen. The report runs IncluirRazao,
 * MovimentoEntrada, MovimentoSaida and AtualizaSaldoRazao in that order, and each opens its own
 * connection from Conexao. Save and delete are always refused with a message.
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
 * Tela do Relatório de Conferência de Produtos do Almoxarifado.
 * 
 */

public class JFin29001 implements ActionListener,KeyListener, MouseListener
{

	
	/**
	 * Holds the current company record that every lookup and navigation call reads its key from
	 * and writes its result into. It is static, as are the two text fields, so all instances of
	 * this window share the same record and field contents.
	 */
	static Sceemp Sceemp = new Sceemp();
	/**
	 * Gives the company header values for the report. It is loaded only by
	 * CampointeiroChaveEmpresa, just before the report is built.
	 */
	Conta000 Conta000 = new Conta000();
	
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
    static JTextField Formcodigo_empresa = new JTextField("");
	static JTextField Formrazao = new JTextField("");        
	/**
	 * The only control that starts the rebuild of razao and the report.
	 */
	private JButton jButtonRelatorio = new JButton("Visualizar");
	
	/**
	 * The toolbar buttons are handled in actionPerformed. Their F-key shortcuts are handled in
	 * keyPressed, which is attached only to the code field, so the keys work only while that field
	 * has focus.
	 */
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar  = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar  = new JButton();

			
	/**
	 * Criar Tela do Relatório.
	 *
	 */	
	public void CriarTelaJFin29001()
	{
		// The size is set first because the centering below reads it back from the frame.
		f.setSize(550,250);		
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// The window is centered on the screen, for example on a 1920x1080 screen: x = (1920 -
		// 550) / 2 = 685 and y = (1080 - 250) / 2 = 415.
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x,y);
		f.setTitle("JFin19001 - Conferência Produtos Almoxarifado");
		// Closing only hides the frame. The windowClosing handler calls a windowClosed method that
		// does nothing, so no cleanup happens on close.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e){windowClosed();}
			protected void windowClosed(){}
		});		
		// A null layout means every component is placed only by its setBounds call.
		pl.setLayout(null);
		pl.setVisible(true);
	    // The icons are loaded from the classpath under /imagem and must be present when the
	    // window is built.
	    jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
	    jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
	    jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
	    jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
	    jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
	    jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
	    jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
	    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
	    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
	    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
	    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");		
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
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
	    jBarraFerramentas.setBounds(1, 1, 250, 40);
	    pl.add(jBarraFerramentas, null);
		JLabel  lblcodigo_empresa = new JLabel("Código");
    	lblcodigo_empresa.setBounds(10,50,80,20);
    	lblcodigo_empresa.setVisible(true);
    	lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
    	lblcodigo_empresa.setForeground(new Color(26, 32, 183));
    	pl.add(lblcodigo_empresa);
    	Formcodigo_empresa.setBounds(10,70,80,20);
    	Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
    	Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);
    	Formcodigo_empresa.addKeyListener(this);
    	Formcodigo_empresa.setVisible(true);
    	Formcodigo_empresa.addMouseListener(this);
	    Formcodigo_empresa.addFocusListener(new FocusAdapter()
	    {
         public void focusGained(FocusEvent e)
	       {
	       }	
         });
	       // Leaving the code field looks the company up. An empty field skips the lookup, and a
	       // return code other than 1 leaves the typed text as it is.
	       Formcodigo_empresa.addFocusListener(new FocusAdapter()
	       {
	      	public void focusLost(FocusEvent e)
	    	{
        	   String Formnulo = "";
		       Formnulo = Formcodigo_empresa.getText();
	 	       if (Formnulo.length() == 0)
	 	       {
	 	       }
	 	       else
	 	       {
	 	    	   // The key has to be copied into Sceemp before BuscarSceemp, because the lookup
	 	    	   // searches by the code that Sceemp holds.
	 	    	   CampointeiroChave();
	 	    	   Sceemp.BuscarSceemp();
		    	   int i=Sceemp.getRetornoBancoSceemp();
			       if (i==1) 
			       {
			    	   buscar();
			    	   DesativaFormJFin10001();
			       }
	 	       }
	    	}
	       });
    	pl.add(Formcodigo_empresa);
    	JLabel  lblrazao = new JLabel("Razão Empresa");
    	lblrazao.setBounds(120,50,100,20);
    	lblrazao.setVisible(true);
    	lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
    	lblrazao.setForeground(new Color(26, 32, 183));
    	pl.add(lblrazao);
    	Formrazao.setBounds(120,70,400,20);
    	Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
    	Formrazao.setVisible(true);
    	Formrazao.addMouseListener(this);
	    Formrazao.addFocusListener(new FocusAdapter()
	    {
         public void focusGained(FocusEvent e)
	       {
	       }	
         });
	       Formrazao.addFocusListener(new FocusAdapter()
	       {
	      	public void focusLost(FocusEvent e)
	    	{
	    	}
	       });
    	pl.add(Formrazao);
    	jButtonRelatorio.setBounds(150,150,200,25);
    	jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
    	jButtonRelatorio.setVisible(true);
    	jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setForeground(new Color(200, 133, 50));
		pl.add(jButtonRelatorio);        
    	f.add(pl);    	
    	f.setVisible(true);
    	// Runs after the frame is shown, so the shared Sceemp record and the static fields start
    	// empty even if an earlier window left values in them.
    	LimparImagem();
    	HabilitaFormJFin10001();
    	Formcodigo_empresa.requestFocus();
	}	

	/**
	 * Buscar
	 * 
	 *          
	 */	
	public void buscar()
	{
		String str ="";
		// Integer.toString never returns null, so a code of 0 in Sceemp is shown as "0" and not as
		// an empty field.
		str = Integer.toString(Sceemp.getcodigo_empresa());
		Formcodigo_empresa.setText(str);
		Formrazao.setText(Sceemp.getrazao());
	}
	
	/**
	 * LimparImagem.
	 * 
	 */		
	public void LimparImagem()
	{	
		// Clears Sceemp's variables as well as the two fields, so the next navigation starts from
		// no key.
		Sceemp.LimparVariavelFoemp();
		Formcodigo_empresa.setText("");
		Formrazao.setText("");
		Formcodigo_empresa.requestFocus();
	}

	/**
	 * Atualiza Tela no Buffer.
	 * 
	 */		
	public void AtualizarTelaBuffer()
	{	
		CampointeiroChave();
		// Copies the screen into Sceemp: the code through CampointeiroChave and the name directly.
		Sceemp.setrazao(Formrazao.getText());
	}
	
	/**
	 * Habilita os Forms da Janela.
	 * 
	 */		
	public void HabilitaFormJFin10001()
	{
		Formcodigo_empresa.setEditable(true);
		Formrazao.setEditable(true);
	}
	
	/**
	 * Desativa Forms da Janela.
	 * 
	 */		
	public void DesativaFormJFin10001()
	{
		Formcodigo_empresa.setEditable(true);
		Formrazao.setEditable(true);
	}

	/**
	 * Valida Digito Dependente com zero.
	 * 
	 * @return zero.
	 */		
	public int ValidarDD()
	{
    	// Always returns 0, whatever is on the screen.
    	return 0;
    }
	
	/**
	 * Campo Chave da Tabela.
	 * 
	 */		
	public void CampointeiroChave()
	{
		String Formnulo ="";
		Formnulo = Formcodigo_empresa.getText();
		// An empty field gives key 0 and text "42" gives 42. Text that Integer.parseInt cannot
		// read throws NumberFormatException, which is not caught here.
		if (Formnulo.length() == 0)
		{
			Sceemp.setcodigo_empresa(0);
		}
		else
		{
			int i =Integer.parseInt(Formcodigo_empresa.getText());;
			Sceemp.setcodigo_empresa(i);
		}
	}
	
	/**
	 * Campo Chave da Tabela - Conta000.
	 * 
	 */		
	private void CampointeiroChaveEmpresa()
	{
		// The accounting code is fixed at 1, whichever company is on the screen. The lookup's
		// return code is not checked, so the getters in actionPerformed read whatever Conta000
		// holds afterwards.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		Conta000.getRetornoBancoConta000();
	}

	/**
	 * Inicia Relatório.
	 * 
	 */		
	public void IniciaRelatorio() 
	{
		// The order matters. razao has to be rebuilt before the movements are applied, and
		// saldo_final can only be computed after both movement steps.
		IncluirRazao();
		MovimentoEntrada();
		MovimentoSaida();
		AtualizaSaldoRazao();
		
	}
	
	/**
	 * Incluir Razão.
	 * 
	 */	
	public void IncluirRazao()
	{
		Connection con=Conexao.obterConexao();
		int RetornoBancoScebanco=0;
		String q="";
		// Empties razao, then inserts one row for each scemat product with its balance as
		// saldo_anterior. The insert does not set total_entrada or total_saida.
		q+= " delete from razao ;";
		q+= " insert into razao (cod_produto  , descricao  ,";
		q+= " saldo_anterior) ( select cod_produto, desc_01 ,saldo_balanco  from scemat) ;";
		try
		{
			Statement st=con.createStatement();
			// On success the statement and connection are closed here. An exception skips these
			// closes and only shows a dialog.
			st.executeUpdate(q);
			RetornoBancoScebanco=1;
			st.close();
			con.close();
		}
		catch(SQLException e3)
		{
			// Errors are shown and then swallowed, so IniciaRelatorio goes on to the next step
			// even if this one failed.
			JOptionPane.showMessageDialog(null,"Scebanco - erro 3, falha na conexão ! \n"+ e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}	
		catch(Exception e4)
		{
		JOptionPane.showMessageDialog(null,"Scebanco - erro 4, falha na conexão ! \n"+ e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Atualiza Saldo do Razão.
	 * 
	 */	
	public void AtualizaSaldoRazao()
	{
		Connection con=Conexao.obterConexao();
		int RetornoBancoScebanco=0;
		String q="";
		// This works on every row at once, for example 10 + 5 - 3 = 12. The totals it reads are
		// whatever razao holds after the two movement queries.
		q+= " update razao set saldo_final = (saldo_anterior + total_entrada - total_saida) ;";
		try
		{
			Statement st=con.createStatement();
			st.executeUpdate(q);
			RetornoBancoScebanco=1;
			st.close();
			con.close();
		}
		catch(SQLException e3)
		{
			JOptionPane.showMessageDialog(null,"Scebanco - erro 3, falha na conexão ! \n"+ e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}	
		catch(Exception e4)
		{
		JOptionPane.showMessageDialog(null,"Scebanco - erro 4, falha na conexão ! \n"+ e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}		
	}

	/**
	 * Incluir Saída.
	 * 
	 */	
	public void MovimentoSaida()
	{
		Connection con=Conexao.obterConexao();
		int RetornoBancoScebanco=0;
		String q="";
		// The database function atualiza_razao_saida is called once for each product group, with
		// the summed quantity of its tipo '71' movements.
		q+= " select  atualiza_razao_saida (cod_produto , sum(quantidade)) ";
		q+= " from scemov";
		q+= " where  tipo = '71' ";
		q+= " group by cod_produto , tipo ";
		q+= " order by cod_produto  , tipo ; ";
		try
		{
			Statement st=con.createStatement();
			ResultSet rs =st.executeQuery(q);
			// The rows are only stepped through and their values are never read. What matters here
			// is that the select runs the function for each group.
			while (rs.next())
			{
				RetornoBancoScebanco=1;
			}
			st.close();
			con.close();
			rs.close();
		}
		catch(SQLException e5)
		{
			JOptionPane.showMessageDialog(null,"Razão - erro 5, falha na conexão ! \n"+ e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}	
		catch(Exception e6)
		{
		JOptionPane.showMessageDialog(null,"Razão - erro 6, falha na conexão ! \n"+ e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		
	}
	/**
	 * Incluir Entrada.
	 * 
	 */	
	public void MovimentoEntrada()
	{
		Connection con=Conexao.obterConexao();
		int RetornoBancoScebanco=0;
		String q="";
		// The rows are grouped by product and tipo, so a product with tipo '50' movements summing
		// to 4 and tipo '55' movements summing to 6 gets two calls, with 4 and with 6.
		q+= " select  atualiza_razao_entrada (cod_produto , sum(quantidade)) ";
		q+= " from scemov ";
		q+= " where (( scemov.tipo ='50' ) or ( scemov.tipo ='55' ) or ( scemov.tipo ='56' )) ";
		q+= " group by cod_produto , tipo ";
		q+= " order by cod_produto  , tipo ;";
		try
		{
			Statement st=con.createStatement();
			ResultSet rs =st.executeQuery(q);
			while (rs.next())
			{
				RetornoBancoScebanco=1;
			}
			st.close();
			con.close();
			// The result set is closed after its statement and connection.
			rs.close();
		}
		catch(SQLException e5)
		{
			JOptionPane.showMessageDialog(null,"Razão - erro 5, falha na conexão ! \n"+ e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}	
		catch(Exception e6)
		{
		JOptionPane.showMessageDialog(null,"Razão - erro 6, falha na conexão ! \n"+ e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		
	}

			
	/**
	 * KeyTyped.
	 * 
	 * @param e
	 */		
	public void keyTyped(KeyEvent e)
	{
	}
	
	/**
	 * KeyPressed.
	 * 
	 * @param e
	 */		
	public  void keyPressed(KeyEvent e)
	{
		// Each key has its own if. F2 and F6 return at once, and the other keys fall through to
		// the final return.
		int tecla = e.getKeyCode();
	  	if (tecla ==KeyEvent.VK_F2) 
    	{
	  		JOptionPane.showMessageDialog(null, "Alteração Inválida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (tecla ==KeyEvent.VK_F5) 
    	{
			LimparImagem();
			HabilitaFormJFin10001();
		}
		if (tecla ==KeyEvent.VK_F6) 
    	{
			JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (tecla ==KeyEvent.VK_F7) 
    	{
			// F7 and F8 move to the record before or after the code now in the field. An empty
			// field searches from key 0.
			CampointeiroChave();
			Sceemp.BuscarMenorSceemp();
			buscar();
			DesativaFormJFin10001();
		}
		if (tecla ==KeyEvent.VK_F8) 
    	{
			CampointeiroChave();
			Sceemp.BuscarMaiorSceemp();
			buscar();
			DesativaFormJFin10001();
		}
		if (tecla ==KeyEvent.VK_F9) 
    	{
			// F9 and F3 jump to the last or first record without reading the field.
			Sceemp.FimarquivoSceemp();
			buscar();
			DesativaFormJFin10001();
		}
		if (tecla ==KeyEvent.VK_F3) 
    	{
			Sceemp.InicioarquivoSceemp();
			buscar();
			DesativaFormJFin10001();
		}
 	    // Enter does the same lookup as leaving the field, so pressing Enter and then tabbing away
 	    // searches twice.
 	    if (tecla ==KeyEvent.VK_ENTER) 
    	{
   	    	CampointeiroChave();
   	    	Sceemp.BuscarSceemp();
	    	int i=Sceemp.getRetornoBancoSceemp();
		       if (i==1) 
		       {
		    	   buscar();
		    	   DesativaFormJFin10001();
		       }
        }
    	return;
  }
    
    /**
	 * Action Performed
	 * 
     * @param e
     */
	public void actionPerformed(ActionEvent e)
	{		
		// The buttons are told apart by comparing object identity with the fields.
		Object o = e.getSource();
		if (o == jButtonExcluir) 
		{
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonSalvar) 
		{
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonLimpar) 
		{
			LimparImagem();
			HabilitaFormJFin10001();
		}
		if (o == jButtonAnterior) 
		{
			CampointeiroChave();
			Sceemp.BuscarMenorSceemp();
			buscar();
			DesativaFormJFin10001();

		}
		if (o == jButtonProximo) 
		{
			CampointeiroChave();
			Sceemp.BuscarMaiorSceemp();
			buscar();
			DesativaFormJFin10001();

		}
		if (o == jButtonUltimo) 
		{
			Sceemp.FimarquivoSceemp();
			buscar();
			DesativaFormJFin10001();
		}
		if (o == jButtonPrimeiro) 
		{
			Sceemp.InicioarquivoSceemp();
			buscar();
			DesativaFormJFin10001();
		}
				
		if (o == jButtonRelatorio) {// jButtonRelatorio
			// The wait cursor is set back at the end of this block, even when filling the report
			// fails.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Var de Inicializacao
		// variaveis da empresa
		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String mes = "";
		String nome = "";
		// Conta000 is loaded before the razao rebuild, and its getters are read after it.
		CampointeiroChaveEmpresa();
		IniciaRelatorio();
		// Each getter's value is trimmed before it is sent to the report as a parameter.
		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		// The bairro value is always sent as an empty string.
		bairro1 = "";
		uf1 = Conta000.getuf().trim();
			String sql = "";
			String arquivo = "";
		// The report is read as a class-loader resource from this path, which is relative to the
		// classpath root.
		arquivo = "relatorios/JFin29001.jasper"; // relatorios / nomefonte
			// The inner joins keep only the razao products that have matching scemat, scetipo and
			// scemodel rows. The rows are ordered by accounting type, then model, then
			// description.
			sql += " select razao.cod_produto , razao.descricao as desc_01, razao.saldo_anterior ,   razao.total_entrada,";
			sql += " razao.total_saida  ,  razao.saldo_final, ";
			sql += " scemodel.produto  , scetipo.tipo ,scetipo.codigo_contabil,scemodel.codigo";
			sql += "  from razao ";
			sql += "  inner join scemat   on scemat.cod_produto = razao.cod_produto";
			sql += "  inner join scetipo  on scemat.tabelatipo = scetipo.codigo_contabil";
			sql += "  inner join scemodel on scemat.tabelamodel= scemodel.codigo ";
			sql += "  order by scetipo.codigo_contabil ,  scemodel.codigo, razao.descricao";
			
		// The result set is read by JRResultSetDataSource while the report is being filled.
		ResultSet rsts = Conexao.execSQL(sql);
		JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
		InputStream is = getClass().getClassLoader()
			.getResourceAsStream(arquivo);
		// These keys must match the parameter names defined in the compiled report.
		HashMap parametros = new HashMap();
		parametros.put("USUARIO", Validacao.getUsuario());
		// ENVIA AO JRPARAMETER VARIAVEIS DA EMPRESA
		parametros.put("CGC", cgc1);
		parametros.put("RAZAO", razao1);
		parametros.put("ENDERECO", endereco1);
		parametros.put("CIDADE", cidade1);
		parametros.put("CEP", cep1);
		parametros.put("BAIRRO", bairro1);
		parametros.put("UF", uf1);
		JasperPrint jasperPrint = null;
		try {
			jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
		   } 
		catch (JRException e1) {
			JOptionPane.showMessageDialog(null,
				"JFin19001 - Erro 1 ! \n" + e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		   } 
		catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
			"JFin19001 - Erro 2 ! \n" + e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			   }
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			// Passing false means closing the viewer closes only the viewer and does not exit the
			// application.
			JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
			jrviewer.setVisible(true);
		   }
       }

	/**
	 * KeyReleased.
	 * 
	 * @param e
	 */	
	public void keyReleased(KeyEvent e)
	{
	}	
	
	/**
	 * Mouse Listener Clicked.
	 * 
	 */	
	public void mouseClicked(MouseEvent e)
	{
		// Left and middle clicks do nothing.
		if (e.getButton() == MouseEvent.BUTTON1) ;
		if (e.getButton() == MouseEvent.BUTTON2) ;
		if (e.getButton() == MouseEvent.BUTTON3)
		{
		   // The cast holds because this listener is attached only to the two text fields. A right
		   // click opens Botao_Direito_Mouse at the click position.
		   final JTextComponent ca = (JTextComponent)e.getComponent();
		   new Botao_Direito_Mouse(ca,e.getComponent(), e.getX(),e.getY());
		}
	}

	/**
	 * Mouse Listener Entered.
	 * 
	 */	
	public void mouseEntered(MouseEvent e) 
	{
  	}

	/**
	 * Mouse Listener Exited.
	 * 
	 */	
	public void mouseExited(MouseEvent e) 
	{
	}

	/**
	 * Mouse Listener Pressed.
	 * 
	 */	
	public void mousePressed(MouseEvent e) 
	{
	}

	/**
	 * Mouse Listener Released.
	 * 
	 */	
	public void mouseReleased(MouseEvent e) 
	{
	}
				
}
