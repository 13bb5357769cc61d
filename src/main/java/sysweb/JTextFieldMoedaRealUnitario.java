package sysweb;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JTextField;

/**
 * Text field for an amount with a fixed number of decimal places. It accepts "1234.56" as well as
 * "1.234,56"; an empty or unreadable text is zero.
 */
public class JTextFieldMoedaRealUnitario extends JTextField {

    private static final long serialVersionUID = 1L;

    private final int casas;

    public JTextFieldMoedaRealUnitario(int casas) {
        this.casas = casas;
        setHorizontalAlignment(RIGHT);
    }

    public BigDecimal getValor() {
        String texto = getText().trim().replace(" ", "");
        // A comma means the Brazilian form: dots are thousands separators and go, so "1.234,56" is
        // 1234.56. Without a comma the dot is the decimal point.
        if (texto.contains(",")) {
            texto = texto.replace(".", "").replace(',', '.');
        }
        try {
            return new BigDecimal(texto).setScale(casas, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            // Empty or unreadable text is zero at the field's scale, e.g. 0.00.
            return BigDecimal.ZERO.setScale(casas);
        }
    }

    public void setValorObject(BigDecimal valor) {
        setText(valor == null ? "" : valor.setScale(casas, RoundingMode.HALF_UP).toPlainString());
    }
}
