package sysweb;

import javax.swing.JTextField;

/**
 * Nota de entrada no almoxarifado, Scenota tipo "56". Its items are entered in JFin74090, which
 * reloads this screen through the static members below when it closes.
 */
public class JFin74000 {

	static JFinNota tela = new JFinNota("56", "JFin74000 - Entrada Almoxarifado (tipo 56)") {
		void abrirItens(int empresa, int os_numero) {
			JFin74090 h = new JFin74090();
			h.LimparImagem();
			h.criarTela74090(empresa, os_numero);
		}
	};

	/**
	 * tela is initialised first, since static fields initialise in textual order. These are tela's
	 * own fields, so JFin74090 writing them changes the screen.
	 */
	static JTextField Formcod_empresa = tela.Formcod_empresa;
	static JTextField Formos_numero = tela.Formos_numero;

	public void CriarTelaJFin74000() {
		tela.criarTela();
	}

	static void CampointeiroChave() {
		tela.CampointeiroChave();
	}

	static void buscar() {
		tela.buscar();
	}

	void LimparImagem() {
		tela.LimparImagem();
	}
}
