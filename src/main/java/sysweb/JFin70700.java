/*
 * Builds a fixed-size Swing window with two date fields and a button that produces a report of
 * product outputs from the warehouse for the chosen period. The class registers itself as the
 * action, key and mouse listener of its own components, so every event comes back into the handler
 * methods below. A click on the report button asks for confirmation, and then
 * InicializacaoRelatorio takes over. It reads both dates, stops if the period is inverted, and
 * loads the company header data. It then runs one SQL query, fills the compiled Jasper report with
 * the rows and opens it in a viewer. criarTela70700 must run first, because it builds, wires and
 * shows every component.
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

public class JFin70700 implements ActionListener, KeyListener, MouseListener {

	/**
	 * The field has the same name as its type, so every `Conta000.` in this class refers to this
	 * instance and its stored lookup result.
	 */
	Conta000 Conta000 = new Conta000();

	JFrame f = new JFrame();

	JPanel pl = new JPanel();

	/**
	 * These give the start and end of the report period; InicializacaoRelatorio casts their values
	 * to Date and formats both for display and for the query.
	 */
	private DateField Formdata_inicio = new DateField();
	private DateField Formdata_final = new DateField();

	/**
	 * A click here goes to actionPerformed, which asks for confirmation before the report is
	 * built.
	 */
	private JButton jButtonEmpresasBalancete = new JButton("Saida Produtos");

	private JToolBar jToolBar1 = new JToolBar();

	/**
	 * These toolbar buttons get icons, tooltips and this class as their listener in
	 * criarTela70700.
	 */
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();

	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();

	public void criarTela70700() {
		// define o tamanho da janela
		f.setSize(460, 210);

		// define o titulo para janela f
		f.setTitle("JFin70700 - Relação de Saida de Produtos Almoxarifado");

		// ao fechar, a janela apenas fica oculta
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		// não redimensionar a janela
		f.setResizable(false);

		// centralizar a janela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The window size is read back after setSize so the centring below uses the real 460x210
		// frame.
		Dimension windowSize = f.getSize();
		// obtendo as coodernadas para janela não abrir fora do box
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		// On a 1920x1080 screen this gives x = (1920-460)/2 = 730 and y = (1080-210)/2 = 435.
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		// localiza a janela referente aos numeros das coodernadas
		f.setLocation(x, y);

		// define o objeto pl
		JPanel pl = new JPanel();
		// layout ser nulo
		pl.setLayout(null);

		// The icons are loaded as classpath resources; if an image is missing, getResource returns
		// null and the ImageIcon construction fails.
		jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));

		jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

		// The tooltips name function keys, but keyPressed reacts to F5 alone, and it is registered
		// only on the two date fields.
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

		// setBounds(int x, int y, int width, int height)
		jToolBar1.setBounds(1, 1, 250, 40);

		pl.add(jToolBar1, null);

		JLabel lbldata_inicio = new JLabel("Período Inicial :");
		// setBounds(int x, int y, int width, int height)
		lbldata_inicio.setBounds(90, 70, 100, 20);
		// define se o campo e visivel
		lbldata_inicio.setVisible(true);
		// definir a fonte(tipo de letra)
		lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
		// definir a cor
		lbldata_inicio.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_inicio);

		// setBounds(int x, int y, int width, int height)
		Formdata_inicio.setBounds(90, 90, 80, 20);
		// define a tecla KeyListener
		Formdata_inicio.addKeyListener(this);
		// define se o campo e visivel
		Formdata_inicio.setVisible(true);
		// The mouse listener makes a right click in the field reach mouseClicked.
		Formdata_inicio.addMouseListener(this);

		Formdata_inicio.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});

		Formdata_inicio.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		pl.add(Formdata_inicio);

		JLabel lbldata_final = new JLabel("Período Final :");
		// setBounds(int x, int y, int width, int height)
		lbldata_final.setBounds(240, 70, 100, 20);
		// define se o campo e visivel
		lbldata_final.setVisible(true);
		// definir a fonte(tipo de letra)
		lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
		// definir a cor
		lbldata_final.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_final);

		// setBounds(int x, int y, int width, int height)
		Formdata_final.setBounds(240, 90, 80, 20);

		Formdata_final.addKeyListener(this);
		// define se o campo e visivel
		Formdata_final.setVisible(true);

		Formdata_final.addMouseListener(this);

		Formdata_final.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});

		Formdata_final.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		pl.add(Formdata_final);

		// The report button sits below both date fields, centred roughly under the pair.
		jButtonEmpresasBalancete.setBounds(110, 150, 170, 17);
		// definir dica de ajuda
		jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmpresasBalancete);

		f.add(pl);
		f.getContentPane().add(pl);
		// define a visibilidade do Frm como visivel
		f.setVisible(true);
		// The clear routine runs once, after the window is already visible.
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

	/**
	 * Sets the accounting code to 1 and calls BuscarConta000, so the getters used in
	 * InicializacaoRelatorio return that record's company data.
	 */
	private void CampointeiroChaveEmpresa() {
		this.Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		Conta000.getRetornoBancoConta000();
	}

	void CampointeiroChave() {
	}

	/**
	 * Runs the full report path in order: company lookup, date check, query, fill, close the
	 * database resources, then show the viewer.
	 */
	void InicializacaoRelatorio(String modulo) {

		CampointeiroChaveEmpresa();

		Date dat_inicio = null;
		Date dat_final = null;

		// The values are cast directly to Date; the formatting and comparison below need both
		// fields to hold a date.
		dat_inicio = (Date) Formdata_inicio.getValue();
		dat_final = (Date) Formdata_final.getValue();

		// This pattern writes day, month and four-digit year separated by slashes, and is used
		// only for the header text in periodo.
		Format formato = new SimpleDateFormat("dd/MM/yyyy");

		String data1 = formato.format(dat_inicio);
		String data2 = formato.format(dat_final);

		String periodo = "RELAÇÃO DE SAIDA DE PRODUTOS ALMOXARIFADO PERÍODO de  " + data1 + "  a  " + data2;

		// a data inicial não pode ser posterior à final
		if (dat_inicio.after(dat_final)) {
			JOptionPane.showMessageDialog(null, "Período Relatório Irregular", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		String FormataDataInicial = "";

		// The dates are formatted again with Validacao's pattern, this time to be embedded as text
		// literals in the SQL where clause.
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

		// Each company value is trimmed before it goes into the report parameters; the
		// neighbourhood is always sent as an empty string.
		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();

		String query = "";

		// nossonumero joins the company code padded to 3 digits and the order number padded to 7,
		// so company 5 with number 1234 yields "005.0001234".
		query += "  select  ( (lpad( scemov.cod_empresa ::text  , 3  ,  '0'     ) )  || '.'  ||     (lpad( scemov.os_numero ::text , 7  ,  '0'     ) )    ) as nossonumero , ";
		query += "  scenota.data_emissao ,(sceemp.razao || ' / ' || scecli.razao) as razao, scecli.codigo , scenota.nota_empenho, scemov.cod_produto,";
		query += "  scemat.desc_01, scemat.unidade, scemov.quantidade ,  scenota.data_emissao , valor, valor_unitario ";
		query += "  from scemov  ";
		query += "  INNER JOIN scenota ON ((scenota.cod_empresa  = scemov.cod_empresa ) and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) ) ";
		query += "  INNER JOIN scecli  ON  (scenota.agencia  = scecli.codigo )  ";
		query += "  INNER JOIN scemat  ON  (scemov.cod_produto  = scemat.cod_produto ) ";
		query += "  INNER JOIN sceemp  ON  (sceemp.codigo_empresa  = scenota.cod_empresa ) ";
		// Only notes with this tipo are selected. The date range includes both ends, and rows are
		// ordered by emission date, then note number, then product.
		query += "  where scenota.tipo = '71'";
		query += "  and ((scenota.data_emissao  >= '" + FormataDataInicial + "' ";
		query += " ) and (scenota.data_emissao  <= '" + FormataDataFinal + "')) ";
		query += "  order by scenota.data_emissao, scenota.os_numero , cod_produto";

		// The result set is wrapped as the Jasper data source, so the report reads the query's
		// columns by name during the fill.
		ResultSet rs13 = Conexao.execSQL(query);
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

		String arquivo13 = "relatorios/JFin70700.jasper";
		// The compiled report is read from the classpath through the class loader, so the path has
		// no leading slash.
		InputStream is13 = getClass().getClassLoader().getResourceAsStream(arquivo13);

		String usuario1 = "";

		// The keys must match the parameter names declared in the compiled report; CABECALHO
		// carries the period text built above.
		HashMap parametros13 = new HashMap<>();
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

			// Any failure while filling is shown to the operator in a dialog, with 1 marking a
			// JRException and 2 marking any other exception.
			jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);

		} catch (JRException e1) {
			JOptionPane.showMessageDialog(null, "JFin90500 - Erro " + 1 + " ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JFin90500 - Erro " + 2 + " ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		finally {

			// The result set and the connection are closed only after fillReport has finished
			// reading every row, whether the fill succeeded or not.
			try {
				if (rs13 != null)
					rs13.close();

				Conexao.encerra();

			} catch (SQLException e) {
				// como ocorreu um erro, vamos mostrar o log completo
				e.printStackTrace();
			}

		}

		// Passing false means closing the viewer window does not end the application.
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);

		jrviewer13.setVisible(true);
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {

		// This handler reaches only key events from the two date fields, where it is registered.
		int tecla = e.getKeyCode();

		// F5 is the same key the toolbar tooltip gives for "Limpar Tudo".
		if (tecla == KeyEvent.VK_F5) { /// f5
			LimparImagem();
			HabilitaFormSceemp();
		}

	}

	@Override
	public void actionPerformed(ActionEvent e) {

		Object o = e.getSource();

		// The report button's event and the clear button's event are checked separately; sources
		// of any other button pass through both checks with no effect.
		if (o == jButtonEmpresasBalancete) {

			Object[] options = { "Sim", "Não" };

			int fecha = 0;

			// The dialog returns the index of the chosen option: 0 for "Sim", 1 for "Não", and -1
			// if it is closed, so anything but "Sim" shows the cancel message.
			fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

			if (fecha == 0) { /// se clicar em sim

				InicializacaoRelatorio("GERAL");

			} else {

				JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);

			}

		}

		// This does the same as F5 in keyPressed: it runs the clear routine and then
		// HabilitaFormSceemp.
		if (o == jButton12) { // limpar

			LimparImagem();
			HabilitaFormSceemp();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// se o botao direito do mouse for pressionado então cria o menu pop. up

		e.getButton();
		e.getButton();
		// BUTTON3 is the right mouse button; left and middle clicks do nothing here.
		if (e.getButton() == MouseEvent.BUTTON3) {
			// The clicked component is cast to JTextComponent and passed to Botao_Direito_Mouse,
			// together with the click coordinates inside it.
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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
