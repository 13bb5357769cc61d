/*
 * Builds a report window where the user picks a company, a base issue date and a period length,
 * then sums product quantities from notes issued in that span and shows the result in a Jasper
 * report viewer. Company fields are static and are backed by a static Sceemp buffer.
 * CampointeiroChave writes the typed key into that buffer, Sceemp lookups fill it, and buscar
 * copies it back into the form. Toolbar buttons and F-keys drive the same navigation code, while
 * save and delete are always refused with an error dialog. CriarTelaJFin10004 builds, wires and
 * shows the frame, and it must run before the window can be used.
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
import java.util.Date;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

public class JFin10004 implements ActionListener, KeyListener, MouseListener {
	/**
	 * Shared static buffer for the company record. Because it and the form fields are static,
	 * every instance of this window works on the same values.
	 */
	static Sceemp Sceemp = new Sceemp();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	static JTextField Formcodigo_empresa = new JTextField("");
	static JTextField Formrazao = new JTextField("");
	/**
	 * Only the first letter of each label is used later to pick the span length: M=30, B=60, T=90,
	 * S=180, A=360 days.
	 */
	private String [] Periodo = {"Mensal","Bimestral","Trimestral","Semestral","Anual"};
	private JComboBox ComboPeriodo = new JComboBox(Periodo);
	static DateField Formdatabase = new DateField();
	private JButton jButtonRelatorio = new JButton("Visualizar");
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();

	/**
	 * Lays out every component with absolute bounds, because the panel uses a null layout, and
	 * registers this object as the action, key and mouse listener before showing the frame.
	 */
	public void CriarTelaJFin10004() {
		f.setSize(550,250);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the frame on screen; for example, a 1920x1080 screen and the 550x250 frame give
		// x=685 and y=415.
		int x = (int)((screenSize.getWidth()-windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight()-windowSize.getHeight()) / 2);
		f.setLocation(x,y);
		f.setTitle("JFin10004 - Média Compras");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		// The closing handler adds nothing, so HIDE_ON_CLOSE only hides the frame and the static
		// fields keep their values.
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){windowClosed();}
			protected void windowClosed(){}
		});
		pl.setLayout(null);
		pl.setVisible(true);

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

		// Every toolbar button reports to actionPerformed, which tells them apart by comparing the
		// event source.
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
		pl.add(jBarraFerramentas,null);

		JLabel lblcodigo_empresa = new JLabel("Código");
		lblcodigo_empresa.setBounds(10, 50, 80, 20);
		lblcodigo_empresa.setVisible(true);
		lblcodigo_empresa.setFont (new Font ("Dialog", Font.PLAIN, 12));
		lblcodigo_empresa.setForeground(new Color(26,32,183));
		pl.add(lblcodigo_empresa);
      Formcodigo_empresa.setBounds(10, 70, 80, 20);
 		Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcodigo_empresa.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcodigo_empresa.addKeyListener(this);
		Formcodigo_empresa.setVisible(true);
		Formcodigo_empresa.addMouseListener(this);
		Formcodigo_empresa.addFocusListener(new FocusAdapter(){public void focusGained( final FocusEvent e ){}});
		// On leaving the code field with text in it, looks the key up and fills the form only when
		// Sceemp reports 1. An empty field skips the lookup, so clearing it never triggers a
		// search.
		Formcodigo_empresa.addFocusListener(new FocusAdapter(){public void focusLost( final FocusEvent e ){
			String Formnulo = "";
			Formnulo = Formcodigo_empresa.getText();
			if (Formnulo.length() != 0) {
				CampointeiroChave();
				Sceemp.BuscarSceemp();
				int retorno = Sceemp.getRetornoBancoSceemp();
				if (retorno == 1) {
					buscar();
					DesativaFormJFin10004();
				}
			}
			}
		});
		pl.add(Formcodigo_empresa);

		JLabel lblrazao = new JLabel("Razão Empresa");
		lblrazao.setBounds(120, 50, 100, 20);
		lblrazao.setVisible(true);
		lblrazao.setFont (new Font ("Dialog", Font.PLAIN, 12));
		lblrazao.setForeground(new Color(26,32,183));
		pl.add(lblrazao);
     	Formrazao.setBounds(120, 70, 400, 20);
		Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formrazao.setVisible(true);
		Formrazao.addMouseListener(this);
		Formrazao.addFocusListener(new FocusAdapter(){public void focusGained( final FocusEvent e ){}});
		Formrazao.addFocusListener(new FocusAdapter(){public void focusLost( final FocusEvent e ){
			
		}});
		pl.add(Formrazao);

		JLabel lbldatabase = new JLabel("Data Emissão Inicial Base");
		lbldatabase.setBounds(10, 100, 150, 20);
		lbldatabase.setVisible(true);
		lbldatabase.setFont (new Font ("Dialog", Font.PLAIN, 12));
		lbldatabase.setForeground(new Color(26,32,183));
		pl.add(lbldatabase);
     	Formdatabase.setBounds(10, 120, 100, 20);
		Formdatabase.setVisible(true);
		pl.add(Formdatabase);

		JLabel lblPeriodo = new JLabel("Período");
		lblPeriodo.setBounds(250, 100, 100, 20);
		lblPeriodo.setVisible(true);
		lblPeriodo.setFont (new Font ("Dialog", Font.PLAIN, 12));
		lblPeriodo.setForeground(new Color(26,32,183));
		pl.add(lblPeriodo);

		ComboPeriodo.setBounds(250, 120, 200, 20);
		ComboPeriodo.setVisible(true);
		ComboPeriodo.setEditable(false);
		// The combo also sends its events to actionPerformed, but no branch there matches it, so a
		// selection change does nothing until Visualizar is clicked.
		ComboPeriodo.addActionListener(this);
		ComboPeriodo.setMaximumRowCount(5);
		pl.add(ComboPeriodo);

		jButtonRelatorio.setBounds(150,180,200,25);
		jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setForeground(new Color(200,133,50));
		pl.add(jButtonRelatorio);

		f.add(pl);
		f.setVisible(true);

		// Runs after the frame is visible so the reset values and the focus request apply to the
		// displayed fields.
		LimparImagem();
		HabilitaFormJFin10004();
		Formcodigo_empresa.requestFocus();
	}
	/**
	 * Copies the current Sceemp buffer into the form; the numeric code is shown as plain decimal
	 * text, for example 12 becomes "12".
	 */
	public void buscar() {
		String texto = "";
		texto = Integer.toString(Sceemp.getcodigo_empresa());
		Formcodigo_empresa.setText(texto);
		Formrazao.setText(Sceemp.getrazao());
	}

	/**
	 * Resets the buffer and the form: it blanks both text fields, sets the base date to
	 * Validacao.data_hoje_usuario and selects "Mensal".
	 */
	public void LimparImagem() {
		Sceemp.LimparVariavelFoemp();
		Formcodigo_empresa.setText(""); 
		Formrazao.setText(""); 
		Formdatabase.setValue(Validacao.data_hoje_usuario);
		ComboPeriodo.setSelectedItem("Mensal");
		Formcodigo_empresa.requestFocus();
	}
	/**
	 * Copies form values into the Sceemp buffer: the key is parsed by CampointeiroChave and the
	 * company name is taken as typed.
	 */
	public void AtualizarTelaBuffer() {
		CampointeiroChave();
		Sceemp.setrazao(Formrazao.getText());
	}
	
	public void HabilitaFormJFin10004() {
		Formcodigo_empresa.setEditable(true); 
		Formrazao.setEditable(true); 
	}

	/**
	 * Leaves both fields editable after a record is loaded, the same state HabilitaFormJFin10004
	 * sets.
	 */
	public void DesativaFormJFin10004() {
		Formcodigo_empresa.setEditable(true); 
		Formrazao.setEditable(true); 
	}

	/**
	 * Always returns 0.
	 */
	public int ValidarDD() {
		return 0;
	}
	/**
	 * Turns the code field into the buffer key. Empty text gives key 0, and any other text goes
	 * through Integer.parseInt, which throws NumberFormatException if the text is not a valid int.
	 */
	public void CampointeiroChave() {
		String Formnulo = "";
		int codigo;
		Formnulo = Formcodigo_empresa.getText();
		if (Formnulo.length() == 0) {
			Sceemp.setcodigo_empresa(0);
		}else {
			codigo =  Integer.parseInt(Formcodigo_empresa.getText());
			Sceemp.setcodigo_empresa(codigo);
		}
	}

	public void keyTyped ( KeyEvent e ) {
	}

	/**
	 * F-keys mirror the toolbar buttons. F2 and F6 show a refusal dialog and return at once, so no
	 * later key check runs for them.
	 */
	public void keyPressed ( KeyEvent e ) {
	     int tecla = e.getKeyCode(); 
		 if (tecla == KeyEvent.VK_F2) {JOptionPane.showMessageDialog(null, "Alteração Inválida", "Operador", JOptionPane.ERROR_MESSAGE); return;}
		 if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormJFin10004();	
		}
		 if (tecla == KeyEvent.VK_F6) {JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE); return;}
		 // Previous (F7) and next (F8) first load the typed code into the buffer, so Sceemp
		 // searches relative to whatever key is currently in the field.
		 if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			Sceemp.BuscarMenorSceemp();
			buscar();
			DesativaFormJFin10004();
		}
		 if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Sceemp.BuscarMaiorSceemp();
			buscar();
			DesativaFormJFin10004();
		}
		 if (tecla == KeyEvent.VK_F9) {
			// F9 and F3 ignore the typed code and jump to the end or start through Sceemp.
			Sceemp.FimarquivoSceemp();
			buscar();
			DesativaFormJFin10004();
		}
		 if (tecla == KeyEvent.VK_F3) {
			Sceemp.InicioarquivoSceemp();
			buscar();
			DesativaFormJFin10004();
		}
		 // Enter runs the same lookup as leaving the code field, but it also runs when the field
		 // is empty, using key 0.
		 if (tecla == KeyEvent.VK_ENTER) {
		 	CampointeiroChave();
			Sceemp.BuscarSceemp();
			int retorno = Sceemp.getRetornoBancoSceemp();
			if (retorno == 1) {
				buscar();
				DesativaFormJFin10004();
			}
		 }
	}

	/**
	 * The branches are separate ifs, not else-ifs, but each compares against a different
	 * component, so at most one runs per event.
	 */
	public void actionPerformed ( ActionEvent e ) {
		Object origem = e.getSource();
		if (origem == jButtonExcluir) {JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE); return;}
		if (origem == jButtonSalvar) {JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE); return;}
		if (origem == jButtonLimpar) {
			LimparImagem();
			HabilitaFormJFin10004();	
		}
		if (origem == jButtonAnterior) {
			CampointeiroChave();
			Sceemp.BuscarMenorSceemp();
			buscar();
			DesativaFormJFin10004();
		}
		if (origem == jButtonProximo) {
			CampointeiroChave();
			Sceemp.BuscarMaiorSceemp();
			buscar();
			DesativaFormJFin10004();
		}
		if (origem == jButtonUltimo) {
			Sceemp.FimarquivoSceemp();
			buscar();
			DesativaFormJFin10004();
		}
		if (origem == jButtonPrimeiro) {
			Sceemp.InicioarquivoSceemp();
			buscar();
			DesativaFormJFin10004();
		}

		if (origem == jButtonRelatorio) {
			// Shows a wait cursor while the report is built. It is reset on the empty-company exit
			// and again before the viewer opens.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			String pegacombo = "";
			pegacombo = (String)ComboPeriodo.getSelectedItem();
			// Takes the first letter of the selected label, for example "Trimestral" gives "T",
			// which selects the span length below.
			String combo = pegacombo.substring(0,1);
			
			int codigo_empresa = 0;
			String pega_emp = "";
			pega_emp = Formcodigo_empresa.getText().trim();
			// A blank company code stops the report with a message. Otherwise the trimmed text is
			// parsed as the company key.
			if(pega_emp.equals("")){
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				JOptionPane.showMessageDialog(null, "Selecione Empresa", "Operador", JOptionPane.ERROR_MESSAGE); return;
			}
			else{codigo_empresa = Integer.parseInt(pega_emp);}
			
			
			
			String sql = "";
			String arquivo = "";
			arquivo = "relatorios/JFin10004.jasper";	
			Date data_inicial = null;
			// Reads the base date from the date field and formats it with
			// Validacao.formato_postgres_data for use as a literal in the query.
			data_inicial = (Date)Formdatabase.getValue();
			String dt_ini = Validacao.formato_postgres_data.format(data_inicial);
			
			Date data_final = null;
			// The end date is the base date plus a fixed number of days. For example, "Bimestral"
			// from a base date gives somaDias(base, 60), and "Anual" adds 360 days rather than a
			// calendar year.
			if(combo.equals("M")){data_final = Validacao.somaDias(data_inicial,30);}
			if(combo.equals("B")){data_final = Validacao.somaDias(data_inicial,60);}
			if(combo.equals("T")){data_final = Validacao.somaDias(data_inicial,90);}
			if(combo.equals("S")){data_final = Validacao.somaDias(data_inicial,180);}
			if(combo.equals("A")){data_final = Validacao.somaDias(data_inicial,360);}
			String dt_fim = Validacao.formato_postgres_data.format(data_final);
						
			
			
		   	// Sums scemov quantities per product of the chosen company, keeping only movements
		   	// whose matching scenota, joined on company, type and number, was issued between the
		   	// two dates inclusive. Rows come out ordered by product code.
		   	sql += " select sceemp.razao, scemat.cod_produto, scemat.desc_01, sum(scemov.quantidade) as quantidade ";
  		   	sql += " from scemat ";
  		   	sql += " inner join sceemp on sceemp.codigo_empresa = scemat.cod_empresa ";
  		   	sql += " inner join scemov on scemov.cod_produto = scemat.cod_produto ";
  		   	sql += " inner join scenota on scenota.cod_empresa = scemov.cod_empresa and scenota.tipo = scemov.tipo and scenota.os_numero = scemov.os_numero ";
  		   	sql += " where scemat.cod_empresa = "+codigo_empresa+" and (( scenota.data_emissao >= '"+dt_ini+"' ) and ( scenota.data_emissao <= '"+dt_fim+"' )) ";
  		   	sql += " group by sceemp.razao, scemat.cod_produto, scemat.desc_01 ";
  		   	sql += " order by scemat.cod_produto ; ";
  		   	// Prints the finished query to standard output before running it.
  		   	System.out.println(sql);
			ResultSet rsts = Conexao.execSQL(sql);
					
			// Wraps the query result as the report's data source and loads the compiled report
			// from the classpath under relatorios/.
			JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
			InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);
	    

		   	// Report parameters: USUARIO holds the current user, PERIODO holds the full period
		   	// label and DATA_BASE holds the base date as a Date. These keys must match the
		   	// parameter names declared in the report.
		   	HashMap parametros = new HashMap();
		   
		   	parametros.put("USUARIO", Validacao.getUsuario());	   	
		   	parametros.put("PERIODO", pegacombo);
		   	parametros.put("DATA_BASE", data_inicial);

		   	JasperPrint jasperPrint = null;
		   	// Fill errors are shown in a dialog, with JRException reported separately from any
		   	// other exception.
		   	try {
				jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);		
			} catch (JRException excecao1) {
				JOptionPane.showMessageDialog(null, "JFin10004 - Erro 1 ! \n" + excecao1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		    }catch (Exception excecao2) {
				JOptionPane.showMessageDialog(null, "JFin10004 - Erro 2 ! \n" + excecao2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		    }

			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			// Passing false means closing the viewer window does not exit the application.
			JasperViewer jrviewer = new JasperViewer(jasperPrint, false);  
			jrviewer.setVisible(true); 			
			
		}
	}

	public void keyReleased ( KeyEvent e ) {
	}

	/**
	 * A right click opens the Botao_Direito_Mouse popup at the click position. The cast holds
	 * because this listener is registered only on the two text fields.
	 */
	public void mouseClicked(MouseEvent e) {
		if(e.getButton() == MouseEvent.BUTTON1){} //esquerdo
		if(e.getButton() == MouseEvent.BUTTON2){} //centro
		if(e.getButton() == MouseEvent.BUTTON3){ //direito
			JTextComponent vai = (JTextComponent)e.getComponent();
			new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
		}
	}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
}
