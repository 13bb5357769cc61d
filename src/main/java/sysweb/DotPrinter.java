package sysweb;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A page for the dot-matrix printer, laid out in columns and rows. Text is placed from the current
 * column; printer control codes (starting with ESC) pass through as they are and take no column.
 * print() and nextPage() send to the device or file that the setting sysweb.impressora names.
 */
public class DotPrinter {

    private final StringBuilder pagina = new StringBuilder();
    private int coluna;

    public void set(String texto) {
        pagina.append(texto);
        // Only a text that starts with ESC is skipped in the count; a text with ESC later counts
        // in full.
        if (!texto.startsWith("\033")) {
            coluna += texto.length();
        }
    }

    /** Moves to column n of the current row (the first column is 0). */
    public void col(int n) {
        // Never moves back: when the row is already past n, nothing is added.
        while (coluna < n) {
            pagina.append(' ');
            coluna++;
        }
    }

    public void nextRow() {
        pagina.append("\r\n");
        coluna = 0;
    }

    public void print() throws IOException {
        // The buffer is cleared only after a successful send, so after an IOException the page is
        // still held.
        enviar(pagina.toString());
        pagina.setLength(0);
        coluna = 0;
    }

    /** Ejects the page (form feed). */
    public void nextPage() throws IOException {
        enviar("\f");
    }

    private void enviar(String texto) throws IOException {
        // Opened in append mode, so each send adds to the device or file instead of replacing it.
        try (OutputStream saida = new FileOutputStream(Conexao.configuracao("sysweb.impressora"), true)) {
            // One byte per character. Characters outside ISO-8859-1 are sent as '?'.
            saida.write(texto.getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
