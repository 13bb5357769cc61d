package sysweb;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Connection;
import java.sql.Statement;

import javax.swing.JFrame;
import javax.swing.JTextField;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

/** Test helper for the report buttons: presses one and reads the report that the JasperViewer shows. */
final class Relatorio {

    private Relatorio() {
    }

    static void sql(String... comandos) throws Exception {
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement()) {
            for (String c : comandos) {
                st.executeUpdate(c);
            }
        }
    }

    /** The newest showing frame with this title. */
    static JFrame janela(String titulo) {
        // Returns null when no showing frame has exactly this title.
        JFrame achada = null;
        for (Frame w : Frame.getFrames()) {
            if (w.isShowing() && titulo.equals(w.getTitle())) {
                achada = (JFrame) w;
            }
        }
        return achada;
    }

    /** Enter on a field, as typed: its key listeners get the key press. */
    static void enter(JTextField campo, String texto) throws Exception {
        Dialogos.naTela(() -> {
            campo.setText(texto);
            // The listeners are called directly, not through the event queue, so their work is
            // done before naTela returns.
            KeyEvent ev = new KeyEvent(campo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
            for (KeyListener l : campo.getKeyListeners()) {
                l.keyPressed(ev);
            }
        });
    }

    /**
     * Presses the button of the screen titled titulo, closes the screen and returns the texts of the
     * report that the viewer shows ("|" after each), closing the viewer; null when no viewer opened.
     */
    static String emitir(String titulo, String botao) throws Exception {
        JFrame tela = janela(titulo);
        Dialogos.naTela(() -> Dialogos.botao(tela, botao).doClick());
        // The screen is disposed first, so a later janela with the same title cannot pick up this
        // stale screen.
        tela.dispose();
        String textos = null;
        for (Window w : Window.getWindows()) {
            if (w instanceof JasperViewer && w.isShowing()) {
                // The JasperPrint is reached through the viewer's fields named viewer and
                // viewerContext.
                Component visor = Dialogos.campo(w, "viewer");
                JasperPrint impresso = ((JRViewerController) Dialogos.campo(visor, "viewerContext")).getJasperPrint();
                // Starting with "|" puts bars on both sides of every text, so contains("|X|")
                // matches whole texts only.
                StringBuilder sb = new StringBuilder("|");
                for (JRPrintPage pagina : impresso.getPages()) {
                    for (JRPrintElement e : pagina.getElements()) {
                        if (e instanceof JRPrintText) {
                            sb.append(((JRPrintText) e).getFullText()).append('|');
                        }
                    }
                }
                textos = sb.toString();
                // Every showing viewer is disposed; if more than one was open, the texts of the
                // last one are returned.
                Dialogos.naTela(w::dispose);
            }
        }
        return textos;
    }
}
