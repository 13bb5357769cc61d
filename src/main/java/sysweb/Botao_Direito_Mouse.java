/*
 * Builds a popup menu and shows it at once at the given point; creating an instance is the whole
 * effect. Each of its three items calls the matching cut, copy or paste method of the given text
 * component.
 */
package sysweb;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

/**
 * Right-click menu of the text fields: cut, copy and paste, shown where the mouse was clicked.
 */
public class Botao_Direito_Mouse {

    public Botao_Direito_Mouse(final JTextComponent texto, Component componente, int x, int y) {
        JPopupMenu menu = new JPopupMenu();
        JMenuItem recortar = new JMenuItem("Recortar");
        recortar.addActionListener(e -> texto.cut());
        JMenuItem copiar = new JMenuItem("Copiar");
        copiar.addActionListener(e -> texto.copy());
        JMenuItem colar = new JMenuItem("Colar");
        colar.addActionListener(e -> texto.paste());
        // Cut and paste change the text, so they are disabled on a read-only field, while copy
        // stays available.
        recortar.setEnabled(texto.isEditable());
        colar.setEnabled(texto.isEditable());
        menu.add(recortar);
        menu.add(copiar);
        menu.add(colar);
        menu.show(componente, x, y);
    }
}
