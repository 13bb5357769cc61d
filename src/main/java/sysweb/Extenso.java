/*
 * The constructor converts the amount once. The absolute value is rounded to cents and split into
 * reais and centavos, and numero spells each part. numero walks the thousand groups from the
 * largest scale down and spells each group with centena. toString returns the stored text, and the
 * sign of the amount is dropped.
 */
package sysweb;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount in reais written in Portuguese words, as the cheque asks:
 * 1234.56 gives "mil duzentos e trinta e quatro reais e cinquenta e seis centavos".
 */
public class Extenso {

    private static final String[] UNIDADES = {"", "um", "dois", "três", "quatro", "cinco", "seis", "sete", "oito",
        "nove", "dez", "onze", "doze", "treze", "quatorze", "quinze", "dezesseis", "dezessete", "dezoito", "dezenove"};
    private static final String[] DEZENAS = {"", "", "vinte", "trinta", "quarenta", "cinquenta", "sessenta",
        "setenta", "oitenta", "noventa"};
    private static final String[] CENTENAS = {"", "cento", "duzentos", "trezentos", "quatrocentos", "quinhentos",
        "seiscentos", "setecentos", "oitocentos", "novecentos"};
    private static final String[][] ESCALAS = {{"", ""}, {"mil", "mil"}, {"milhão", "milhões"},
        {"bilhão", "bilhões"}};

    private final String texto;

    public Extenso(BigDecimal valor) {
        // Rounds half up to two places and shifts to whole centavos: 1234.565 becomes 123457, so
        // reais is 1234 and centavos is 57.
        long centavosTotal = valor.abs().setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValueExact();
        long reais = centavosTotal / 100;
        long centavos = centavosTotal % 100;
        String parteReais = "";
        if (reais > 0) {
            // Whole millions take "de" before the currency: 2000000 gives "dois milhões de reais",
            // but 2000001 gives "dois milhões e um reais".
            boolean milhaoRedondo = reais >= 1000000 && reais % 1000000 == 0;
            parteReais = numero(reais) + (milhaoRedondo ? " de" : "") + (reais == 1 ? " real" : " reais");
        }
        String parteCentavos = centavos == 0 ? "" : numero(centavos) + (centavos == 1 ? " centavo" : " centavos");
        // When both parts are zero, as with 0.004 rounding to 0.00, the text is the fixed zero
        // phrase.
        if (reais == 0 && centavos == 0) {
            texto = "zero reais";
        } else if (parteReais.isEmpty() || parteCentavos.isEmpty()) {
            texto = parteReais + parteCentavos;
        } else {
            texto = parteReais + " e " + parteCentavos;
        }
    }

    @Override
    public String toString() {
        return texto;
    }

    /** A whole number in words: 0 "zero", 100 "cem", 1001 "mil e um", 2000000 "dois milhões". */
    static String numero(long n) {
        if (n == 0) {
            return "zero";
        }
        StringBuilder sb = new StringBuilder();
        long resto = n;
        for (int escala = ESCALAS.length - 1; escala >= 0; escala--) {
            // Scales 3 down to 0 give the divisors 10^9, 10^6, 1000 and 1; for 1001 the groups are
            // 1 at scale 1 and 1 at scale 0.
            long divisor = (long) Math.pow(1000, escala);
            int grupo = (int) (resto / divisor);
            resto = resto % divisor;
            if (grupo == 0) {
                continue;
            }
            if (sb.length() > 0) {
                // "e" joins the last group when it is below one hundred or whole hundreds.
                sb.append(escala == 0 && (grupo < 100 || grupo % 100 == 0) ? " e " : " ");
            }
            // A single thousand is "mil", not "um mil", so the group's own words are skipped.
            if (!(escala == 1 && grupo == 1)) {
                sb.append(centena(grupo));
            }
            if (escala > 0) {
                // Index 0 is the singular ("um milhão") and index 1 the plural ("dois milhões").
                // Tracing 1001: scale 1 appends "mil" with no space, then scale 0 joins with " e
                // ", giving "mil e um".
                sb.append(escala == 1 && grupo == 1 ? "" : " ").append(ESCALAS[escala][grupo == 1 ? 0 : 1]);
            }
        }
        return sb.toString();
    }

    private static String centena(int n) {
        // Exactly one hundred is "cem"; 101 to 199 use "cento" from CENTENAS.
        if (n == 100) {
            return "cem";
        }
        StringBuilder sb = new StringBuilder(CENTENAS[n / 100]);
        int dezena = n % 100;
        if (dezena > 0) {
            if (sb.length() > 0) {
                sb.append(" e ");
            }
            // Below twenty the word is taken whole; from twenty up, tens and units are joined by
            // "e", so 245 gives "duzentos e quarenta e cinco".
            sb.append(dezena < 20 ? UNIDADES[dezena]
                : DEZENAS[dezena / 10] + (dezena % 10 > 0 ? " e " + UNIDADES[dezena % 10] : ""));
        }
        return sb.toString();
    }
}
