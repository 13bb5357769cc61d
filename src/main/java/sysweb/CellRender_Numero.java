/*
 * Right-aligns the default renderer's text; the value's formatting is left as the default renderer
 * does it.
 */
package sysweb;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell shown right-aligned (codes, quantities).
 */
public class CellRender_Numero extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    public CellRender_Numero() {
        setHorizontalAlignment(SwingConstants.RIGHT);
    }
}
