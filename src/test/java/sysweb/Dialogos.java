package sysweb;

import java.awt.Container;
import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: a daemon thread answers every JOptionPane dialog that shows (with {@link #resposta},
 * YES by default) and records its message, so no test hangs on a dialog.
 */
final class Dialogos {

    /**
     * The event thread appends here under a lock on the list itself; disse reads under the same
     * lock.
     */
    static final List<String> mensagens = new ArrayList<>();
    /**
     * Tests set this value and the event thread reads it, hence volatile.
     */
    static volatile Object resposta = JOptionPane.YES_OPTION;
    private static Thread vigia;

    private Dialogos() {
    }

    static synchronized void iniciar() {
        mensagens.clear();
        resposta = JOptionPane.YES_OPTION;
        // Only one watcher runs per JVM. Later calls only reset the messages and the answer.
        if (vigia != null) {
            return;
        }
        // The watcher polls every 40 ms. invokeAndWait makes the window scan run on the event
        // thread, where Swing components are touched.
        vigia = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(40);
                    SwingUtilities.invokeAndWait(Dialogos::responder);
                } catch (Exception e) {
                    // keep watching
                }
            }
        }, "dialogos");
        // A daemon thread does not keep the JVM alive once the tests end.
        vigia.setDaemon(true);
        vigia.start();
    }

    private static void responder() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                JOptionPane painel = procurar(w);
                if (painel != null) {
                    synchronized (mensagens) {
                        mensagens.add(String.valueOf(painel.getMessage()));
                    }
                    Object r = resposta;
                    Object[] opcoes = painel.getOptions();
                    // When a pane has its own options, an index answer is turned into that option
                    // object. For example, 0 with options {"Sim", "Não"} gives "Sim", because
                    // showOptionDialog looks the value up among the options.
                    if (opcoes != null && r instanceof Integer && (Integer) r >= 0 && (Integer) r < opcoes.length) {
                        r = opcoes[(Integer) r];
                    }
                    // Input dialogs take the answer as the input value and need OK as the pane
                    // value.
                    if (painel.getWantsInput()) {
                        painel.setInputValue(r);
                        painel.setValue(JOptionPane.OK_OPTION);
                    } else {
                        painel.setValue(r);
                    }
                    // Disposing closes the modal dialog, so the call that showed it returns.
                    w.dispose();
                }
            }
        }
    }

    /**
     * Depth-first search that returns the first pane found, or null.
     */
    private static JOptionPane procurar(Container c) {
        for (Component filho : c.getComponents()) {
            if (filho instanceof JOptionPane) {
                return (JOptionPane) filho;
            }
            if (filho instanceof Container) {
                JOptionPane p = procurar((Container) filho);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Runs r on the event thread and waits for it, then lets pending dialogs be answered. */
    static void naTela(Runnable r) throws Exception {
        // A modal dialog opened inside r keeps events pumping, so the watcher can answer it while
        // r waits.
        SwingUtilities.invokeAndWait(r);
        // This pause is longer than the 40 ms poll, which covers dialogs opened by events r
        // posted. The final empty call runs after whatever those answers queued.
        Thread.sleep(150);
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** The button with this text inside the container (its own text, or its tooltip). */
    static javax.swing.AbstractButton botao(Container raiz, String texto) {
        for (Component filho : raiz.getComponents()) {
            if (filho instanceof javax.swing.AbstractButton) {
                javax.swing.AbstractButton b = (javax.swing.AbstractButton) filho;
                if (texto.equals(b.getText()) || texto.equals(b.getToolTipText())) {
                    return b;
                }
            }
            if (filho instanceof Container) {
                javax.swing.AbstractButton b = botao((Container) filho, texto);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** A field of a screen by its name, private ones included. */
    @SuppressWarnings("unchecked")
    static <T> T campo(Object tela, String nome) throws Exception {
        // getDeclaredField looks only at the class itself, not its superclasses.
        java.lang.reflect.Field campo = tela.getClass().getDeclaredField(nome);
        campo.setAccessible(true);
        return (T) campo.get(tela);
    }

    /** True when some dialog so far said a text that contains parte. */
    static boolean disse(String parte) {
        synchronized (mensagens) {
            return mensagens.stream().anyMatch(m -> m.contains(parte));
        }
    }
}
