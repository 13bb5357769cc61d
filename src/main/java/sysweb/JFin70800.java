/*
 * Shows a fixed-size window where the operator picks a start and end date and, after a Sim/Não
 * confirmation, gets a report of product entries for that range. criarTela70800 builds the window
 * and registers this object as the action, key and mouse listener of its controls, and
 * actionPerformed routes the report button to InicializacaoRelatorio. That method loads the
 * company record through the shared Conta000 field, checks the range and runs one SQL query
 * through Conexao. It then fills the compiled Jasper report with the rows plus company header
 * parameters, closes the result set and connection, and opens a JasperViewer.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

public class JFin70800 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Shared company record: CampointeiroChaveEmpresa runs the lookup on it and
	 * InicializacaoRelatorio reads its getters for the report header.
	 */
	Conta000 Conta000 = new Conta000();

	JFrame f = new JFrame();

	JPanel pl = new JPanel();


	/**
	 * Start of the report range; InicializacaoRelatorio casts its value to java.util.Date.
	 */
	private DateField Formdata_inicio = new DateField();



	/**
	 * End of the report range, read and cast the same way as the start date.
	 */
	private DateField Formdata_final = new DateField();


	/**
	 * The only control whose click leads to InicializacaoRelatorio, through the confirmation
	 * dialog in actionPerformed.
	 */
	private JButton jButtonEmpresasBalancete = new JButton(
			"Entrada Produtos");

	private JToolBar jToolBar1 = new JToolBar();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();


	/**
	 * Builds and shows the window, then calls LimparImagem; the frame is only hidden on close, so
	 * these fields and their values survive between showings.
	 */
	public void criarTela70800() {

		f.setSize(420, 210);
		f.setTitle("JFin70800 - Relação de Entrada de Produtos");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the window: on a 1920x1080 screen the 420x210 frame lands at x = (1920 - 420) /
		// 2 = 750 and y = (1080 - 210) / 2 = 435.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		JPanel pl = new JPanel();
		// With no layout manager every component is placed only by its setBounds call, so new
		// controls need explicit bounds too.
		pl.setLayout(null);

		// Icons are loaded from the classpath folder /imagem.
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

		// All toolbar buttons report to actionPerformed, which reacts only to jButton12 among
		// them.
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
		JLabel lbldata_inicio = new JLabel("Período Inicial :");
		lbldata_inicio.setBounds(90, 70, 100, 20);
		lbldata_inicio.setVisible(true);
		lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_inicio.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_inicio);

		Formdata_inicio.setBounds(90, 90, 80, 20);
		// Key and mouse events from the date field go to keyPressed and mouseClicked of this
		// class.
		Formdata_inicio.addKeyListener(this);
		Formdata_inicio.setVisible(true);
		Formdata_inicio.addMouseListener(this);
		Formdata_inicio.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {

			}
		});

		Formdata_inicio.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {

			}
		});

		pl.add(Formdata_inicio);

		JLabel lbldata_final = new JLabel("Período Final :");
		lbldata_final.setBounds(240, 70, 100, 20);
		lbldata_final.setVisible(true);
		lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_final.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_final);

		Formdata_final.setBounds(240, 90, 80, 20);
		Formdata_final.addKeyListener(this);
		Formdata_final.setVisible(true);
		Formdata_final.addMouseListener(this);
		Formdata_final.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {

			}
		});

		Formdata_final.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {

			}
		});

		pl.add(Formdata_final);

		jButtonEmpresasBalancete.setBounds(110, 150, 170, 17);
		jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmpresasBalancete);

		// JFrame.add forwards to the content pane, so both calls target the same container with
		// the same panel.
		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);
		LimparImagem();
	}

	void buscar() {

	}

	void LimparImagem() {

	}

	void AtualizarTelaBuffer() {

	}

	void HabilitaFormSceemp() {

	}

	void DesativaFormSceemp() {

	}

	private void CampointeiroChaveEmpresa() {

		// Looks up the company record for code 1; InicializacaoRelatorio calls this first so the
		// Conta000 getters it reads later run after the lookup.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		Conta000.getRetornoBancoConta000();

	}

	void CampointeiroChave() {

	}

	void InicializacaoRelatorio(String modulo) {

		CampointeiroChaveEmpresa();


		Date dat_inicio = null;
		Date dat_final = null;

		dat_inicio = (Date) Formdata_inicio.getValue();
		dat_final = (Date) Formdata_final.getValue();

		Format formato = new SimpleDateFormat("dd/MM/yyyy");
		String data1 = formato.format(dat_inicio);
		String data2 = formato.format(dat_final);

		// The header text is assembled before the range check, from the dd/MM/yyyy strings rather
		// than the query format.
		String periodo = "RELAÇÃO DE ENTRADA DE PRODUTOS ALMOXARIFADO PERÍODO de  ";
		periodo = periodo + data1 + "  a  " + data2;

		// Equal dates pass, so a single day is allowed; a start of 11/03 with an end of 10/03 is
		// rejected and the method returns before any query runs.
		if (dat_inicio.after(dat_final)) {
			JOptionPane.showMessageDialog(null, "Período Relatório Irregular", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		String FormataDataInicial = "";
		// The query dates use the format held in Validacao.formato_postgres_data, separate from
		// the dd/MM/yyyy header format.
		FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);

		String FormataDataFinal = "";
		FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);

		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String mes = "";
		String nome = "";

		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		// BAIRRO is always sent as an empty string; it is not read from Conta000.
		bairro1 = "";
		uf1 = Conta000.getuf().trim();

		String query = "";

		// nossonumero zero-pads company to 3 digits and number to 7, so company 1 and number 42
		// give 001.0000042.
		query += "  select  ( (lpad( scemov.cod_empresa ::text  , 3  ,  '0'     ) )  || '.'  ||     (lpad( scemov.os_numero ::text , 7  ,  '0'     ) )    ) as nossonumero , ";
		query += "  scenota.data_emissao ,scefor.razao , scefor.codigo , scenota.nota_empenho, scemov.cod_produto,";
		query += "  scemat.desc_01, scemat.unidade, scemov.quantidade ,  scenota.data_emissao , valor, valor_unitario ";
		query += "  from scemov  ";

		// Inner joins keep only movement rows that have a matching note header (same company, tipo
		// and number), supplier and material; any unmatched row is left out.
		query += "  INNER JOIN scenota  ON ((scenota.cod_empresa  = scemov.cod_empresa ) and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) ) ";


		query += "  INNER JOIN scefor   ON  (scenota.agencia  = scefor.codigo )  ";


		query += "  INNER JOIN scemat   ON  (scemov.cod_produto  = scemat.cod_produto ) ";

		// Only notes with tipo '50' are kept, and because tipo is part of the join the movement
		// rows follow the same filter.
		query += "  where scenota.tipo = '50'";
		// Both bounds are inclusive, so notes issued on the start and end dates are included.
		query += "  and ((scenota.data_emissao  >= '" + FormataDataInicial + "' ";
		query += " ) and (scenota.data_emissao  <= '" + FormataDataFinal + "')) ";
		// Rows come out by issue date, then note number, then product, which sets the order they
		// appear in the report.
		query += "  order by scenota.data_emissao, scenota.os_numero , cod_produto";

		ResultSet rs13 = Conexao.execSQL(query);
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

		String arquivo13 = "relatorios/JFin70800.jasper";
		// The compiled report is read through the class loader, so the path is relative to the
		// classpath root without a leading slash.
		InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);
		String usuario1 = "";
		// Keys must match the parameter names declared in the compiled report; PAGINA is sent as
		// the Integer 0.
		HashMap parametros13 = new HashMap();

		parametros13.put("USUARIO", usuario1);
		parametros13.put("CGC", cgc1);
		parametros13.put("RAZAO", razao1);
		parametros13.put("ENDERECO", endereco1);
		parametros13.put("CIDADE", cidade1);
		parametros13.put("CEP", cep1);
		parametros13.put("BAIRRO", bairro1);
		parametros13.put("UF", uf1);

		parametros13.put("PAGINA", 0);
		parametros13.put("CABECALHO", periodo);

		JasperPrint jasperPrint13 = null;
		try {
			// The data source reads the open result set while filling, so filling must finish
			// before the finally block closes it.
			jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
		}
		catch (JRException e1) {
			JOptionPane.showMessageDialog(null, "JFin90500 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		catch (Exception e2)
		{
			JOptionPane.showMessageDialog(null, "JFin90500 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		finally {
			try {
				// Runs whether the fill succeeds or fails, closing the result set and then the
				// connection through Conexao.encerra.
				if (rs13 != null)
					rs13.close();
				Conexao.encerra();
			} catch (SQLException e) {
				e.printStackTrace();
			}

		}

		// Passing false keeps the application running when the viewer window is closed.
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);
	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Both date fields feed this handler, so F5 there clears the form the same way the
		// toolbar's Limpar Tudo button does.
		int tecla = e.getKeyCode();
		// F5 is the same shortcut given for Limpar Tudo on the toolbar.
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormSceemp();
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();

		if (o == jButtonEmpresasBalancete) {

			Object[] options = { "Sim", "Não" };
			int fecha = 0;

			// The dialog returns the index of the chosen option: 0 for Sim, 1 for Não, and -1 if
			// the dialog is closed.
			fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

			// Only Sim starts the report; Não or closing the dialog shows the cancellation
			// message.
			if (fecha == 0) {

				InicializacaoRelatorio("GERAL");

			} else {
				JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador",
						JOptionPane.ERROR_MESSAGE);
			}

		}


		// The Limpar Tudo toolbar button runs the same steps as the F5 shortcut.
		if (o == jButton12) {

			LimparImagem();
			HabilitaFormSceemp();

		}

	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	@Override
	public void mouseClicked(MouseEvent e) {

		e.getButton();
		e.getButton();

		// On a right click the component is cast to JTextComponent and passed, with the click
		// coordinates, to Botao_Direito_Mouse.
		if ((e.getButton()) == MouseEvent.BUTTON3) {
			JTextComponent vai = (javax.swing.text.JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(),
					e.getY());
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
