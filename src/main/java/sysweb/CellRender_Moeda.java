package sysweb;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell for an amount: right-aligned, Brazilian grouping, a fixed number of decimal places.
 * A text that is not a number is shown as it is.
 */
public class CellRender_Moeda extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    private final NumberFormat formato = NumberFormat.getNumberInstance(new Locale("pt", "BR"));

    /**
     * casas is both the minimum and the maximum of decimal places, so 1234.5 with 2 shows
     * "1.234,50".
     */
    public CellRender_Moeda(int casas) {
        formato.setMinimumFractionDigits(casas);
        formato.setMaximumFractionDigits(casas);
        setHorizontalAlignment(SwingConstants.RIGHT);
    }

    @Override
    protected void setValue(Object valor) {
        try {
            // A null value gives an empty cell. The text is trimmed so padded values still parse.
            super.setValue(valor == null ? "" : formato.format(new BigDecimal(valor.toString().trim())));
        } catch (NumberFormatException e) {
            // Text that BigDecimal rejects is shown unformatted.
            super.setValue(valor);
        }
    }
}
