/*
 * Stand-in for net.sf.nachocalendar.components.DateField, which no package registry serves.
 * Not the library: a plain text field that holds one date, typed and shown as dd/MM/yyyy,
 * with only the members that the screens call (getValue/setValue; the rest is JTextField's).
 */
package net.sf.nachocalendar.components;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTextField;

public class DateField extends JTextField {

    private static final long serialVersionUID = 1L;

    private final SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");

    public DateField() {
        formato.setLenient(false);
        setValue(new Date());
    }

    /** The typed date; while the text is not a valid date, the last valid one. */
    public Object getValue() {
        try {
            return formato.parse(getText().trim());
        } catch (ParseException e) {
            return ultima;
        }
    }

    private Date ultima;

    public void setValue(Object valor) {
        ultima = (Date) valor;
        setText(valor == null ? "" : formato.format((Date) valor));
    }
}
