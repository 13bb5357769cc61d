/*
 * Checks that Extenso turns a BigDecimal amount into Portuguese words for reais and centavos. The
 * cases cover singular and plural, the cem versus cento split, the "e" joins, the "de reais" form
 * after an exact million, and amounts that have no whole part.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class ExtensoTest {

    /**
     * The value is built from a string, so its scale is kept as written, for example 1.00 versus
     * 7.
     */
    private static String extenso(String valor) {
        return new Extenso(new BigDecimal(valor)).toString();
    }

    @Test
    void regrasDoValorPorExtenso() {
        assertEquals("um real", extenso("1.00"));
        assertEquals("sete reais", extenso("7"));
        assertEquals("dezesseis reais", extenso("16"));
        assertEquals("noventa e nove reais", extenso("99"));
        assertEquals("cem reais", extenso("100"));
        assertEquals("cento e um reais", extenso("101"));
        assertEquals("quinhentos e quarenta reais", extenso("540"));
        assertEquals("mil reais", extenso("1000"));
        assertEquals("mil e cem reais", extenso("1100"));
        assertEquals("mil duzentos e trinta e quatro reais e cinquenta e seis centavos", extenso("1234.56"));
        assertEquals("vinte e um mil e cinco reais", extenso("21005"));
        assertEquals("um milhão de reais", extenso("1000000"));
        assertEquals("dois milhões trezentos mil e um reais", extenso("2300001"));
        assertEquals("um centavo", extenso("0.01"));
        assertEquals("cinquenta centavos", extenso("0.50"));
        assertEquals("dez reais", extenso("10.00"));
    }
}
