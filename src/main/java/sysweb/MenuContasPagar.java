/*
 * Builds the finance administration window and its menu bar, and ties each menu item to the code
 * that opens one screen. A caller runs initialize, which stores the padrao value and shows window
 * f with the bar from getJJMenuBar1. That getter builds the five menus through the lazy getJMenu1
 * to getJMenu5, each using criarMenu for the header and criarItem for every entry. criarItem pairs
 * an item's title with a Runnable and with the static telasIniciadas set, so the once-only check
 * is shared by every instance of this class for the whole run.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The finance main menu that the finance login opens: one item per screen, grouped by area. Each
 * item opens its screen once; a second press shows "Janela já iniciada".
 */
public class MenuContasPagar extends JFrame {
	/**
	 * The window that initialize configures and shows; this object's own frame is left as
	 * constructed.
	 */
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private JMenuBar jJMenuBar1 = null;
	private JMenu jMenu1 = null;// Arquivo
	private JMenu jMenu2 = null;// Almoxarifado
	private JMenu jMenu3 = null;// Compras
	private JMenu jMenu4 = null;// Financeiro
	private JMenu jMenu5 = null;// Contabilidade

	// Titles of the screens already opened from this menu
	static Set<String> telasIniciadas = new HashSet<String>();
	/**
	 * Static so the item lambdas can read it at press time; the product register screen receives
	 * the value given to the latest initialize call.
	 */
	static String padraoII = "";

	/**
	 * Nothing is shown until this runs, since it alone attaches the bar and makes f visible. The
	 * centring reads back the size set after setVisible: on a 1366 by 768 screen, x = (1366 - 790)
	 * / 2 = 288 and y = (768 - 640) / 2 = 64. A screen smaller than 790 by 640 gives negative
	 * coordinates.
	 */
	public void initialize(String padrao) {
		padraoII = padrao;

		f.setTitle("JFin12500 - Administração Financeiro");
		f.setLayout(null);
		f.setResizable(false);
		f.setJMenuBar(getJJMenuBar1());
		f.setVisible(true);
		// Closing this window ends the whole program, so every screen opened from the menu closes
		// with it.
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		f.setSize(790, 640);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.getContentPane().setBackground(new Color(107, 136, 204));

		// pl has no layout manager, like f, so anything added to it needs explicit bounds.
		pl.setLayout(null);
		pl.setVisible(true);

		f.add(pl);
	}

	/**
	 * Built on the first call only; later calls return the same bar. The menus appear left to
	 * right in the order they are added here.
	 */
	private JMenuBar getJJMenuBar1() {
		if (jJMenuBar1 == null) {
			jJMenuBar1 = new JMenuBar();
			jJMenuBar1.add(this.getJMenu1());
			jJMenuBar1.add(this.getJMenu2());
			jJMenuBar1.add(this.getJMenu3());
			jJMenuBar1.add(this.getJMenu4());
			jJMenuBar1.add(this.getJMenu5());
		}
		return jJMenuBar1;
	}

	/**
	 * Gives every menu header the same colour and font; criarItem repeats that styling for the
	 * items.
	 */
	private JMenu criarMenu(String texto) {
		JMenu menu = new JMenu();
		menu.setText(texto);
		menu.setForeground(new Color(26, 32, 183));
		menu.setFont(new Font("Dialog", Font.PLAIN, 12));
		return menu;
	}

	/**
	 * A menu item that acts on mouse press: it opens its screen once, and afterwards shows
	 * "Janela já iniciada".
	 */
	private JMenuItem criarItem(final String titulo, final Runnable abrir) {
		JMenuItem item = new JMenuItem();
		item.setText(titulo);
		item.setForeground(new Color(26, 32, 183));
		item.setFont(new Font("Dialog", Font.PLAIN, 12));
		// Opening reacts to a mouse press on the item; choosing the item by keyboard fires an
		// action event, which no listener here handles.
		item.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent e) {
				// The title is the key. It is recorded only after abrir.run() returns, so if
				// opening throws, the title stays out of the set and a later press tries again.
				// Nothing in this class removes a title, so closing a screen does not let it open
				// a second time.
				if (!telasIniciadas.contains(titulo)) {
					abrir.run();
					telasIniciadas.add(titulo);
				} else {
					// A null parent centres the dialog on the screen rather than on the menu
					// window.
					JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
				}
			}
		});
		return item;
	}

	private JMenu getJMenu1() {
		if (jMenu1 == null) {
			jMenu1 = criarMenu("Arquivo");
			// Sair also goes through criarItem, but System.exit ends the program before its title
			// is recorded.
			jMenu1.add(criarItem("Sair", () -> System.exit(0)));
		}
		return jMenu1;
	}

	private JMenu getJMenu2() {
		if (jMenu2 == null) {
			jMenu2 = criarMenu("Almoxarifado");
			// Each lambda builds its screen object only when pressed, so constructing the menu
			// creates none of the screens.
			jMenu2.add(criarItem("JFin10001 - Relação de Materiais Presentes no Almoxarifado", () -> new JFin10001().CriarTelaJFin10001()));
			jMenu2.add(criarItem("JFin10002 - Relação de Materiais A Adquirir", () -> new JFin10002().CriarTelaJFin10002()));
			jMenu2.add(criarItem("JFin10003 - Conferência de Produtos", () -> new JFin10003().CriarTelaJFin10003()));
			jMenu2.add(criarItem("JFin10004 - Média Compras", () -> new JFin10004().CriarTelaJFin10004()));
			jMenu2.add(criarItem("JFin10005 - Ajuste Quantidade", () -> new JFin10005().CriarTelaJFin10005()));
			jMenu2.add(criarItem("JFin10055 - Consistência Almoxarifado", () -> new JFin10055().criarTela10055()));
			jMenu2.add(criarItem("JFin10703 - Grupo dos Produtos", () -> new JFin10703().criarTela10703()));
			jMenu2.add(criarItem("JFin10800 - Transferência Grupo dos Produtos", () -> new JFin10800().criarTela10800()));
			// padraoII is read when the item is pressed, not when the menu is built.
			jMenu2.add(criarItem("JFin10911 - Cadastro de Produtos", () -> new JFin10911().criarTela10911(padraoII)));
			jMenu2.add(criarItem("JFin19001 - Conferência Produtos Almoxarifado", () -> new JFin19001().CriarTelaJFin19001()));
			jMenu2.add(criarItem("JFin20911 - Unificação Produtos Almoxarifado", () -> new JFin20911().criarTela20911()));
			jMenu2.add(criarItem("JFin29001 - Conferência Produtos Almoxarifado", () -> new JFin29001().CriarTelaJFin29001()));
			jMenu2.add(criarItem("JFin30601 - Consumo Produtos", () -> new JFin30601().CriarTelaJFin30601()));
			jMenu2.add(criarItem("JFin30602 - Devolução Produtos", () -> new JFin30602().CriarTelaJFin30602()));
			jMenu2.add(criarItem("JFin33000 - Nota Fiscal de Entrada", () -> new JFin33000().CriarTelaJFin33000()));
			jMenu2.add(criarItem("JFin34110 - Requisição Materiais", () -> new JFin34110().criarTela34110()));
			jMenu2.add(criarItem("JFin34700 - Resumo Consumo", () -> new JFin34700().criarTela34700()));
			jMenu2.add(criarItem("JFin40500 - Livro Registro de Inventário", () -> new JFin40500().CriarTelaJFin40500()));
			jMenu2.add(criarItem("JFin55012 - Cadastro Inventário", () -> new JFin55012().criarTela55012()));
			jMenu2.add(criarItem("JFin70700 - Relação de Saida de Produtos Almoxarifado", () -> new JFin70700().criarTela70700()));
			jMenu2.add(criarItem("JFin70800 - Relação de Entrada de Produtos", () -> new JFin70800().criarTela70800()));
			jMenu2.add(criarItem("JFin73000 - Entrada Almoxarifado (tipo 55)", () -> new JFin73000().CriarTelaJFin73000()));
			jMenu2.add(criarItem("JFin74000 - Entrada Almoxarifado (tipo 56)", () -> new JFin74000().CriarTelaJFin74000()));
			jMenu2.add(criarItem("JFin90000 - Razão do Estoque", () -> new JFin90000().CriarTelaJFin90000()));
		}
		return jMenu2;
	}

	private JMenu getJMenu3() {
		if (jMenu3 == null) {
			jMenu3 = criarMenu("Compras");
			jMenu3.add(criarItem("JFin20100 - Cadastro Licitações", () -> new JFin20100().criarTelaJFin20100()));
			jMenu3.add(criarItem("JFin25000 - Cadastro de Departamento", () -> new JFin25000().criarTela25000()));
			jMenu3.add(criarItem("JFin64000 - Cotação de Produtos", () -> new JFin64000().criarTela64000()));
		}
		return jMenu3;
	}

	private JMenu getJMenu4() {
		if (jMenu4 == null) {
			jMenu4 = criarMenu("Financeiro");
			jMenu4.add(criarItem("JFin10130 - Contas Despesas", () -> new JFin10130().criarTela10130()));
			jMenu4.add(criarItem("JFin10200 - Cadastro de Bancos", () -> new JFin10200().criarTela10200()));
			jMenu4.add(criarItem("JFin10202 - Emissão Cheques", () -> new JFin10202().criarTela10202()));
			jMenu4.add(criarItem("JFin10235 - Previsão de Pagamento", () -> new JFin10235().criarTela10235()));
			jMenu4.add(criarItem("JFin10236 - Pagamentos Efetuados", () -> new JFin10236().criarTela10236()));
			jMenu4.add(criarItem("JFin10237 - Restos a Pagar", () -> new JFin10237().criarTela10237()));
			// Goes through abrirMovimentoCaixa because this screen needs a value read from the
			// database before it opens.
			jMenu4.add(criarItem("JFin34800 - Movimento Caixa/Banco", () -> abrirMovimentoCaixa()));
			jMenu4.add(criarItem("JFin34802 - Movimento Caixa", () -> new JFin34802().criarTela34802()));
			jMenu4.add(criarItem("JFin90400 - Despesas Movimento Caixa", () -> new JFin90400().criarTelaJFin90400()));
		}
		return jMenu4;
	}

	private JMenu getJMenu5() {
		if (jMenu5 == null) {
			jMenu5 = criarMenu("Contabilidade");
			jMenu5.add(criarItem("JConta400 - Empenho", () -> new JConta400().criarTelaConta400()));
			jMenu5.add(criarItem("JConta401 - Unidade", () -> new JConta401().criarTelaConta401()));
			jMenu5.add(criarItem("JConta406 - Programa", () -> new JConta406().criarTelaConta406()));
			jMenu5.add(criarItem("JConta440 - Nota de Empenho", () -> new JConta440().criarTelaConta440()));
			jMenu5.add(criarItem("JConta451 - Alteração Número Empenho", () -> new JConta451().criarTelaConta451()));
			jMenu5.add(criarItem("JFin90600 - Notas de Empenho", () -> new JFin90600().criarTelaJFin90600()));
			jMenu5.add(criarItem("JFin97565 - Definições Integração Contábil", () -> new JFin97565().criarTelaJFin97565()));
			jMenu5.add(criarItem("JFin98987 - Integração Contábil - Financeiro", () -> new JFin98987().criarTelaJFin98987()));
			jMenu5.add(criarItem("JFin98997 - Integração Contábil - Caixa", () -> new JFin98997().criarTelaJFin98997()));
		}
		return jMenu5;
	}

	/**
	 * Opens the movement of the cash account that the system settings (record 1 of scesiste,
	 * kept by JFin97565) hold.
	 */
	static void abrirMovimentoCaixa() {
		// Static, so it needs no menu instance. The code is set before BuscarScesiste runs, and
		// caixa_filial is read only after it, so the screen receives the value as it stands after
		// the lookup.
		Scesiste scesiste = new Scesiste();
		scesiste.setcodigo(1);
		scesiste.BuscarScesiste();
		new JFin34800().criarTela34800(scesiste.getcaixa_filial());
	}
}
