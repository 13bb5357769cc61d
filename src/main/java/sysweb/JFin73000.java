package sysweb;

import javax.swing.JTextField;

/**
 * Nota de entrada no almoxarifado, Scenota tipo "55". Its items are entered in JFin73090, which
 * reloads this screen through the static members below when it closes.
 */
public class JFin73000 {

	static JFinNota tela = new JFinNota("55", "JFin73000 - Entrada Almoxarifado (tipo 55)") {
		void abrirItens(int empresa, int os_numero) {
			JFin73090 h = new JFin73090();
			h.LimparImagem();
			h.criarTela73090(empresa, os_numero);
		}
	};

	/**
	 * tela is initialised first, since static fields initialise in textual order. These are tela's
	 * own fields, so JFin73090 writing them changes the screen.
	 */
	static JTextField Formcod_empresa = tela.Formcod_empresa;
	static JTextField Formos_numero = tela.Formos_numero;

	public void CriarTelaJFin73000() {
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
