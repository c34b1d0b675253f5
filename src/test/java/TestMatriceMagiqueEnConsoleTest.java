/*
 * Tests a console program that builds and checks magic squares. The first test feeds "4" through
 * System.in, runs main and compares the captured output. The others call the static methods
 * directly: the magic test, random filling, the known squares of sizes 4 and 5, and
 * right-justified printing.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import org.junit.jupiter.api.Test;

class TestMatriceMagiqueEnConsoleTest {
    //================================================= Ce que le code affiche sur la sortie standard
    static String sortie(Runnable r){
        PrintStream avant= System.out;
        ByteArrayOutputStream capture= new ByteArrayOutputStream();
        // Autoflush makes every println reach the byte buffer before it is read.
        System.setOut(new PrintStream(capture, true));
        try {
            r.run();
        } finally {
            // Restoring in finally keeps later output on the real standard output even when the
            // code under test throws.
            System.setOut(avant);
        }
        // Turning the platform line separator into "\n" lets the expected strings work everywhere,
        // e.g. "\r\n" on Windows becomes "\n".
        return capture.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    void programmeAfficheLaMatriceConnueEtSonVerdict(){
        // Set before main runs, so the size prompt reads "4".
        System.setIn(new ByteArrayInputStream("4\n".getBytes()));
        String texte= sortie(() -> TestMatriceMagiqueEnConsole.main(new String[0]));
        // The prompt ends without a newline, so the next printed text follows it on the same line.
        assertTrue(texte.startsWith("Quelle taille  : La matrice est :\n"), texte);
        assertTrue(texte.endsWith("La matrice est :\n"
                + "      7     12      1     14\n"
                + "      2     13      8     11\n"
                + "     16      3     10      5\n"
                + "      9      6     15      4\n"
                + "Matrice magique ? : true\n"), texte);
    }

    @Test
    void testMatriceMagique(){
        assertTrue(TestMatriceMagiqueEnConsole.testMatriceMagique(TestMatriceMagiqueEnConsole.matriceMagique(4)));
        assertTrue(TestMatriceMagiqueEnConsole.testMatriceMagique(TestMatriceMagiqueEnConsole.matriceMagique(5)));
        // seule la colonne 1 diffère
        assertFalse(TestMatriceMagiqueEnConsole.testMatriceMagique(new int[][]{{1, 2, 0}, {1, 2, 0}, {1, 2, 0}}));
        // colonnes égales, lignes différentes
        assertFalse(TestMatriceMagiqueEnConsole.testMatriceMagique(new int[][]{{1, 1}, {2, 2}}));
        // tout égal sauf une diagonale descendante décalée
        assertFalse(TestMatriceMagiqueEnConsole.testMatriceMagique(new int[][]{{2, 1, 0}, {0, 2, 1}, {1, 0, 2}}));
        // tout égal sauf une diagonale montante décalée
        assertFalse(TestMatriceMagiqueEnConsole.testMatriceMagique(new int[][]{{0, 1, 2}, {1, 2, 0}, {2, 0, 1}}));
    }

    @Test
    void matriceAleatoireDeValeursEntre0EtValeur(){
        // With 400 cells drawn from 0..1, both values are almost sure to appear, so the check at
        // the end can fail only by chance.
        int[][] m= TestMatriceMagiqueEnConsole.creationMatriceAleatoire(20, 1);
        assertEquals(20, m.length);
        boolean[] vues= new boolean[2];
        for (int[] ligne: m) {
            assertEquals(20, ligne.length);
            for (int v: ligne)
                vues[v]= true; // hors de 0..1 : ArrayIndexOutOfBoundsException
        }
        assertTrue(vues[0] && vues[1], "0 et valeur doivent sortir");
    }

    @Test
    void matricesMagiquesConnues(){
        assertArrayEquals(new int[][]{{7, 12, 1, 14}, {2, 13, 8, 11}, {16, 3, 10, 5}, {9, 6, 15, 4}},
                TestMatriceMagiqueEnConsole.matriceMagique(4));
        assertArrayEquals(new int[][]{{1,15,24,8,17},{23,7,16,5,14},{20,4,13,22,6},{12,21,10,19,3},{9,18,2,11,25}},
                TestMatriceMagiqueEnConsole.matriceMagique(5));
        assertArrayEquals(new int[3][3], TestMatriceMagiqueEnConsole.matriceMagique(3));
    }

    @Test
    void affichageJustifieADroite(){
        // With width 2, each cell here takes three characters: 1 becomes "  1" and 4 becomes "
        // 4", while -20 and 300 already fill three.
        assertEquals("  1-20\n300  4\n",
                sortie(() -> TestMatriceMagiqueEnConsole.affichageMatrice(new int[][]{{1, -20}, {300, 4}}, 2)));
        // A number wider than the width is returned whole, not cut: 12345 with width 3 stays
        // "12345".
        assertEquals("12345", TestMatriceMagiqueEnConsole.justifieADroite(12345, 3));
    }
}
