package sysweb;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Nota fiscal de entrada (Scenota tipo "50"). Its items are entered in JFin33090 and its
 * duplicatas a pagar in JFin33010; both reload this screen through the static members below.
 */
public class JFin33000 {

	/**
	 * Declared before tela because static fields are set in textual order, so it exists when tela
	 * is built.
	 */
	static JTextFieldMoedaReal Formtot_faturado = new JTextFieldMoedaReal();

	static JFinNota tela = new JFinNota("50", "JFin33000 - Nota Fiscal de Entrada") {
		void abrirItens(int empresa, int os_numero) {
			JFin33090 h = new JFin33090();
			h.LimparImagem();
			h.criarTela33090(empresa, os_numero);
		}

		void telaPropria(JComponent pl, JComponent aba) {
			JButton jButtonDuplicatas = new JButton("Duplicatas");
			jButtonDuplicatas.setBounds(180, 230, 140, 18);
			jButtonDuplicatas.setForeground(new Color(200, 133, 50));
			jButtonDuplicatas.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Duplicatas open only for a nota that notaAtiva accepts.
					if (tela.notaAtiva()) {
						new JFin33010().criarTela33010(tela.Scenota.getcod_empresa(), tela.Scenota.getos_numero());
					}
				}
			});
			aba.add(jButtonDuplicatas);
			campo(pl, "Total Faturado", Formtot_faturado, 420, 150, 90).setEditable(false);
		}

		void buscarProprio() {
			Formtot_faturado.setValorObject(Scenota.gettot_faturado());
		}
	};

	/**
	 * These aliases must stay below tela; above it tela is still null and reading its fields would
	 * fail.
	 */
	static JTextField Formcod_empresa = tela.Formcod_empresa;
	static JTextField Formos_numero = tela.Formos_numero;

	public void CriarTelaJFin33000() {
		tela.criarTela();
	}

	static void CampointeiroChave() {
		tela.CampointeiroChave();
	}

	static void buscar() {
		tela.buscar();
	}

	/** JFin33010 calls this on close, once it has put the nota key back in the two fields. */
	static void RetornoDuplicatas() {
		tela.CampointeiroChave();
		tela.buscar();
	}

	void LimparImagem() {
		tela.LimparImagem();
	}
}
