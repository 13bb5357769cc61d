package sysweb;

/**
 * Money field in reais: two decimal places.
 */
public class JTextFieldMoedaReal extends JTextFieldMoedaRealUnitario {

    private static final long serialVersionUID = 1L;

    public JTextFieldMoedaReal() {
        // Cents: getValor rounds 1.005 up to 1.01.
        super(2);
    }
}
