package sysweb;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * The logged-in user and unit, the date formats, the fixed combo lists and the small text rules
 * that every screen shares.
 */
public class Validacao {

    public enum TipoTexto {NONE, UPPER}

    /**
     * These instances are shared: "2023-12-09" for SQL and "09/12/2023" for the screens.
     */
    public static SimpleDateFormat formato_postgres_data = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat formato_usuario_data = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Set once when the class loads; it does not follow the clock.
     */
    public static Date data_hoje_usuario = new Date();

    public static String[] estados = {"AC", "AL", "AM", "AP", "BA", "CE", "DF", "ES", "GO", "MA", "MG", "MS", "MT",
        "PA", "PB", "PE", "PI", "PR", "RJ", "RN", "RO", "RR", "RS", "SC", "SE", "SP", "TO"};
    public static String[] simnao = {"Sim", "Não"};
    public static String[] tipo_banco = {"Conta Movimento", "Conta Aplicação", "Caixa"};
    public static String[] tipo_solicitacaoConsumo = {"Ordinária", "Extraordinária"};

    /**
     * Static, so there is one user, unit and department for the whole program, though they are set
     * through an instance.
     */
    private static String usuario = "";
    private static int unidade_empresa;
    private static int departamento_empresa;

    public void setUsuario(String usuario) {
        Validacao.usuario = usuario;
    }

    public void setUnidade_empresa(int unidade_empresa) {
        Validacao.unidade_empresa = unidade_empresa;
    }

    public void setDepartamento_empresa(int departamento_empresa) {
        Validacao.departamento_empresa = departamento_empresa;
    }

    public static String getUsuario() {
        return usuario;
    }

    public static int getUnidade_empresa() {
        return unidade_empresa;
    }

    /**
     * A text field's document that holds at most maxLen characters; numeric 1 takes digits only;
     * UPPER turns what is typed to upper case.
     */
    public static Document getDocumento(final TipoTexto tipo, final int maxLen, final int numeric) {
        return new PlainDocument() {
            private static final long serialVersionUID = 1L;

            @Override
            public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
                // A string with any non-digit is dropped whole, not filtered; the empty string
                // passes.
                if (str == null || (numeric == 1 && !str.matches("[0-9]*"))) {
                    return;
                }
                if (getLength() + str.length() > maxLen) {
                    if (numeric == 1) {
                        // a code padded longer than the field (the search lists' 7 digits) loses its surplus leading zeros first
                        str = str.replaceFirst("^0{1," + (getLength() + str.length() - maxLen) + "}", "");
                    }
                    // Cuts whatever still does not fit; Math.max keeps the cut at 0 when the field
                    // is already full. Example: with maxLen 5 and an empty field, "0000123" loses
                    // two zeros and becomes "00123".
                    str = str.substring(0, Math.max(0, maxLen - getLength()));
                }
                super.insertString(offs, tipo == TipoTexto.UPPER ? str.toUpperCase() : str, a);
            }
        };
    }

    /**
     * Code and text of the fixed lists: qual 1 gives the text of a code, otherwise the code of a
     * text. Null when the table, code or text is unknown.
     */
    public static String TabelaDisplay(String oba, String tabela, int qual) {
        HashMap<String, String> tabela3 = new HashMap<String, String>();
        if (tabela.equals("simnao")) {
            tabela3.put("S", "Sim");
            tabela3.put("N", "Não");
        }
        if (tabela.equals("tipo_banco")) {
            tabela3.put("1", "Conta Movimento");
            tabela3.put("2", "Conta Aplicação");
            tabela3.put("3", "Caixa");
        }
        if (tabela.equals("tipo_solicitacaoConsumo")) {
            tabela3.put("1", "Ordinária");
            tabela3.put("2", "Extraordinária");
        }
        if (qual == 1) {
            return tabela3.get(oba);
        }
        // Reverse lookup by text. Each list's texts are distinct, so map order does not change the
        // result. An unknown table gives an empty map and null.
        for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
            if (oba.equals(entrada.getValue())) {
                return entrada.getKey();
            }
        }
        return null;
    }

    public static String preencheZerosEsquerda(int valor, int tamanho) {
        // (7, 3) gives "007"; a longer number is not cut, so (12345, 3) gives "12345".
        return String.format("%0" + tamanho + "d", valor);
    }

    public static Date somaDias(Date data, int dias) {
        Calendar calendario = Calendar.getInstance();
        calendario.setTime(data);
        // Negative dias go back; months and years roll over, so 30/12 plus 3 days gives 02/01.
        calendario.add(Calendar.DAY_OF_MONTH, dias);
        return calendario.getTime();
    }

    public static String TiraAcento(String texto) {
        // NFD splits "ç" into "c" plus a combining mark, which is then removed, so "ação" gives
        // "acao".
        return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** "12 de dezembro de 2026". */
    public static String data_extenso(Date data) {
        return new SimpleDateFormat("d 'de' MMMM 'de' yyyy", new Locale("pt", "BR")).format(data);
    }

    /** A number written in words: "3" gives "três". */
    public static String dia_mes_extenso(String numero) {
        // Surrounding spaces are allowed; anything that is not an integer throws
        // NumberFormatException.
        return Extenso.numero(Long.parseLong(numero.trim()));
    }
}
