/*
 * Tracks one player's card-game scoring, and separately serves as a five-row hiscore table,
 * depending on which constructor built it. A player Score is fed one two-card round at a time by
 * aL_ExSCPontuacaoPorPartida, which reads the next two columns of a card row, stores the round
 * total in scPartidas and applies the Simpleton, Union Of Riches and Who has, has! bonuses.
 * aL_ExSCScoreTotal then folds the rounds and the remaining tallies into score. The mode/level
 * constructor fills scoreHi with random placeholder entries whose score range depends on the mode,
 * and aL_ExSCPrintHi renders it.
 */
package Players;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class Score {
    
    private Calendar calendar;
    
    /**
     * Match result code set by aL_ExSCEmpate: 1, 2 or 3.
     */
    private int scEmpate;
    /**
     * Column of the first card of the next round; starts at 0 and grows by 2 per round, so rounds
     * read columns 0-1, 2-3 and 4-5.
     */
    private int scoreCol;
    /**
     * Only the mode/level constructor draws from this, for placeholder hiscore values.
     */
    Random rand = new Random ();
    private int score;
    private String nome;
    private int scoreCommoners;
    private int scorePartidas;
    private int scoreExtras;
    /**
     * Simpleton bonus total, 5 per qualifying round and at most 10, since the third round only
     * qualifies while this is still 0.
     */
    private int scoreExtras3;
    /**
     * Union Of Riches bonus, either 0 or 8; it is already added into the second round's entry of
     * scPartidas.
     */
    private int scoreExtras2;
    /**
     * Who has, has! bonus, set to 12 only when Union Of Riches is 8 and Simpleton is exactly 5.
     */
    private int scoreExtras4;
    /**
     * Index of the scPartidas slot the next round writes to.
     */
    private int scPPosicao;
    private int scCartaAuxilio;
    private boolean helpCard;
    /**
     * Per-round totals, bonuses included; three slots, so only three rounds fit.
     */
    private int [] scPartidas;
    private String mode;
    private int level;
    private Date data;
    /**
     * Hiscore rows of {rank, score, name}, five rows, scores stored as decimal strings.
     */
    private String scoreHi[][];

    /**
     * Player tally constructor; only this one creates scPartidas, which toString and the
     * scoreboard methods read.
     */
    public Score(int score,int scoreCommoners,String nome){
        
        this.score=score;
        this.nome=nome;
        this.scoreCommoners=scoreCommoners;
        this.scorePartidas = 0;
        this.scoreExtras = 0;
        this.scoreExtras3 = 0;
        this.scoreExtras2 = 0;
        this.scoreExtras4 = 0;
        this.scPPosicao   = 0;
        this.scCartaAuxilio = 0;
        this.helpCard = false;
        scPartidas = new int [3];
        for(int i1=0;i1<3;i1++){scPartidas [i1] = 0;} //Init Array
    }
    
    /**
     * Hiscore table constructor; mode is stored wrapped in double quotes for display, while the
     * comparisons below use the unquoted argument.
     */
    public Score(String mode, int level){
        
        this.score=0;
        this.mode="\""+mode+"\"";
        this.level=level;
        this.data=new Date();
        
        scoreHi = new String[5][3];
        for(int i1=0;i1<5;i1++){
            for(int i2=0;i2<3;i2++){
                // Default range 10 to 30; the mode branches below overwrite the score column with
                // a higher range, e.g. Middle Class 30 to 39, High Class 40 to 49, Upstart 50 to
                // 56.
                int r=(rand.nextInt(21)+10);
                    if(i2==0){
                        scoreHi[i1][i2]=""+(i1+1);
                    }
                    if(i2==1){
                        scoreHi[i1][i2]=""+r;
                    }
                    if(i2==2){
                        scoreHi[i1][i2]="Player "+(i1+1);
                    }
                if(mode.equals("Middle Class")){
                    r=(rand.nextInt(10)+30);
                    if(i2==1){
                        scoreHi[i1][i2]=""+r;
                    }
                }
                if(mode.equals("High Class")){
                    r=(rand.nextInt(10)+40);
                    if(i2==1){
                        scoreHi[i1][i2]=""+r;
                    }
                    if(i2==2){
                        // High Class and Upstart replace the generic "Player n" names with a fixed
                        // name per row.
                        String[] s={"Morgan","Reyes","Lantern","Harbor","Studio"};
                        String sR="";
                        if(i1==0){sR=s[0];} if(i1==1){sR=s[1];} if(i1==2){sR=s[2];} if(i1==3){sR=s[3];} if(i1==4){sR=s[4];}
                        scoreHi[i1][i2]=sR;   
                    }
                }
                if(mode.equals("Upstart")){
                    r=(rand.nextInt(7)+50);
                    if(i2==1){
                        scoreHi[i1][i2]=""+r;
                    }
                    if(i2==2){
                        String[] s={"Morgan","Reyes","Lantern","Harbor","Studio"};
                        String sR="";
                        if(i1==0){sR=s[0];} if(i1==1){sR=s[1];} if(i1==2){sR=s[2];} if(i1==3){sR=s[3];} if(i1==4){sR=s[4];}
                        scoreHi[i1][i2]=sR;   
                    }
                }
            }
        }
        
        
    }
    
    @Override
    public String toString(){
        
        String scPartidas1iString="";
        for(int i1=0;i1<3;i1++){scPartidas1iString+=scPartidas [i1]+" ";}
        return "\n Score: nome_"+getNome()+" score_"+getScore()
                +" scoreCommoners_"+getScoreCommoners()+" scorePartida_"+getScorePartidas()
                +"\n scEmpate_"+scEmpate+" scoreExtras_"+scoreExtras+" scoreExtras4_"+scoreExtras4
                +"\n scoreExtras2_"+scoreExtras2+" scoreExtras3_"+scoreExtras3
                +"\n getScPPosicao_"+getScPPosicao()+" scoreCol_"+scoreCol+" helpCard_"+helpCard
                +"\n scPartidas[i]_"+scPartidas1iString+"\n";
    }
    
    public String aL_ExSCPrintHi(){
        
        String scoreHi="\t Best Hiscore\n\t\t\t\t\t"+getMode()+"\t\t\t\n";
        for(int i1=0;i1<5;i1++){
            for(int i2=0;i2<3;i2++){
                scoreHi+="\t "+this.scoreHi[i1][i2];
            }
        scoreHi+="\n";
        }
        return scoreHi;
    }
    
    public String aL_ExSCPlacar(){
        
        String scPartidasString="";
        for(int i1=0;i1<3;i1++){scPartidasString+=scPartidas [i1]+" ";}
        return "\n Score: "+score+" Departures: "+scorePartidas
                +"\n Total For Departures: "+scPartidasString
                +"\n Commoners Cards: "+scoreCommoners
                +"\n Support Card: "+scCartaAuxilio
                +"\n Just Gift: "+scoreExtras
                +"\n Union Of Riches: "+scoreExtras2
                +"\n Simpleton Equivalence: "+scoreExtras3
                +"\n Who has, has!: "+scoreExtras4
                +"\n\n";
    }
    
    public String aL_ExSCPlacar2(){
        
        String scPartidasString="";
        for(int i1=0;i1<3;i1++){scPartidasString+=scPartidas [i1]+" ";}
        return "\n Pontuação: "+score+" Partidas: "+scorePartidas
                +"\n Total por Partidas: "+scPartidasString
                +"\n Cartas Plebeus: "+scoreCommoners
                +"\n Carta Auxílio: "+scCartaAuxilio
                +"\n Regalo Justo: "+scoreExtras
                +"\n União de bens: "+scoreExtras2
                +"\n Equivalência Simplória: "+scoreExtras3
                +"\n Quêm têm, têm!: "+scoreExtras4
                +"\n\n";
    }
        
    /**
     * Scores the next round for player p from row aRow of their card matrix, reading columns
     * scoreCol and scoreCol+1 and then advancing both scoreCol and scPPosicao.
     */
    public void aL_ExSCPontuacaoPorPartida(Jogadores p, int aRow){
        
        String card[][]=p.getC_MM();
        int[] scp=new int[2];
        int j=0;
        int i1=0;
        // Runs twice: first with i1 = 0, then i1 = 1, so after the loop i1 is 1 and scp holds both
        // card values.
        while(j<2){
            // Card value is parsed from the string's prefix: a 4-character card such as "10" plus
            // two characters gives 10, a 2- or 3-character card gives its first digit, except a
            // 3-character card starting with "10", which gives 10.
            if(card[aRow][scoreCol+i1].length()==4){
                scp[i1]=(Integer.valueOf(card[aRow][scoreCol+i1].substring(0, 2)));
            }
            if(card[aRow][scoreCol+i1].length()==3){
                scp[i1]=(Integer.valueOf(card[aRow][scoreCol+i1].substring(0, 1)));
            }
            if((card[aRow][scoreCol+i1].length()==3)&&(card[aRow][scoreCol+i1].substring(0, 2).equals("10"))){
                scp[i1]=(Integer.valueOf(card[aRow][scoreCol+i1].substring(0, 2)));
            }
            if(card[aRow][scoreCol+i1].length()==2){
                scp[i1]=(Integer.valueOf(card[aRow][scoreCol+i1].substring(0, 1)));
            }
        j++;
        if(j==1){i1=1;}
        }
        // Round total is the sum of both card values, e.g. cards worth 7 and 5 store 12.
        scPartidas [this.scPPosicao] = scp[i1-1]+scp[i1];
        
        // Simpleton: a 3-character J, Q or K paired with a 2-character 2, 3 or 4 adds 5; rounds at
        // columns 0 and 2 always qualify, the round at column 4 only if no Simpleton bonus was
        // earned yet.
        if(aL_ExSCJQK234(card,0, aRow)){
            if((this.getScoreCol()<=4)&&((this.getScoreCol()<=2)||(this.getScoreExtras3()==0))){
            scPartidas [this.scPPosicao] = scPartidas [this.scPPosicao]+5; // Bonus Simpleton 
            this.setScoreExtras3(this.getScoreExtras3()+5);
            }
        }
        
        this.setScPPosicao(this.getScPPosicao()+1);
        this.setScoreCol(this.getScoreCol()+2);
        
        // Union Of Riches: checked only right after the second round; both first two round totals
        // must lie in 11 to 14. Example: 12 and 12 qualify, and the second round becomes 20.
        if((this.getScPPosicao()==2) // Bonus Union Of Riches
                &&(this.getScPartidas()[this.scPPosicao-2]>10)
                &&(this.getScPartidas()[this.scPPosicao-2]<15)
                &&(this.getScPartidas()[this.scPPosicao-1]>10)
                &&(this.getScPartidas()[this.scPPosicao-1]<15) 
        ){
            this.scoreExtras2 = 8;
            this.scPartidas [this.scPPosicao-1] = this.scPartidas [this.scPPosicao-1]+this.scoreExtras2;
        }
        
        if((this.scoreExtras2==8)&&(this.scoreExtras3==5)){ // Bonus Who has, has!
            this.scoreExtras4=12;
        }
    }

    /**
     * Checks the Simpleton pairing on the current round: the card at scoreCol+i1 must be 3
     * characters with J, Q or K at index 2, and the card at scoreCol+1 must be 2 characters
     * starting with the matching 2, 3 or 4.
     */
    public boolean aL_ExSCJQK234
        (String[][] card,int i1, int aRow) {        
        
        // Jack with a 2, Queen with a 3 or King with a 4
        return  (
                (card[aRow][scoreCol+i1].length()==3)
                &&(card[aRow][scoreCol+1].length()==2))
                &&(
                (card[aRow][scoreCol+i1].substring(2,3).equals("J")
                &&card[aRow][scoreCol+1].substring(0,1).equals("2"))
                ||(card[aRow][scoreCol+i1].substring(2,3).equals("Q")
                &&card[aRow][scoreCol+1].substring(0,1).equals("3"))
                ||(card[aRow][scoreCol+i1].substring(2,3).equals("K")
                &&card[aRow][scoreCol+1].substring(0,1).equals("4"))
                );
    }
        
    /**
     * Must run after the rounds are scored; Union Of Riches and Simpleton are not added here
     * because they already sit inside scPartidas.
     */
    public void aL_ExSCScoreTotal(){
        
        int scT = 0;
        for(int i=0;i<3;i++){
            scT=scT+scPartidas[i];
        }
        score=scT+scoreExtras+scoreExtras4
                +scoreCommoners+scCartaAuxilio;
    }
    
    /**
     * Compares two scores: 1 when the first is higher, 2 when the second is, 3 on a tie; the code
     * is also kept in scEmpate.
     */
    public int aL_ExSCEmpate(int sc0, int sc1){
        
        if(sc0>sc1){this.setScEmpate(1);} 
        if(sc0<sc1){this.setScEmpate(2);} 
        if(sc0==sc1){this.setScEmpate(3);}
        return this.getScEmpate();
    }
    
    public void setHelpCard(boolean helpCard) {
        this.helpCard=helpCard;
    }
    public boolean isHelpCard() {
        return helpCard;
    }
    public void setScoreHi_RC(String value,int row,int column) {
        this.scoreHi[row][column] = value;
    }
    public void setScoreHi(String[][] scoreHi) {
        this.scoreHi = scoreHi;
    }
    public String[][] getScoreHi() {
        return this.scoreHi;
    }
    public void setNome(String nome) {
        this.nome = nome;
    }
    public String getNome() {
        return this.nome;
    }
    public void setLevel(int level) {
        this.level = level;
    }
    public int getLevel() {
        return this.level;
    }
    public void setMode(String mode) {
        this.mode = mode;
    }
    public String getMode() {
        return this.mode;
    }
    public void setScCartaAuxilio(int scCartaAuxilio) {
        this.scCartaAuxilio = scCartaAuxilio;
    }
    public int getScCartaAuxilio() {
        return this.scCartaAuxilio;
    }
    
    public void setScEmpate(int scEmpate) {
        this.scEmpate = scEmpate;
    }
    public int getScEmpate() {
        return this.scEmpate;
    }
    
    public void setScoreCol(int scoreCol) {
        this.scoreCol = scoreCol;
    }
    public int getScoreCol() {
        return this.scoreCol;
    }
    
    public void setScPartidas(int[] scPartidas) {
        this.scPartidas = scPartidas;
    }
    public int[] getScPartidas() {
        return this.scPartidas;
    }
    
    public void setScPPosicao(int scPPosicao) {
        this.scPPosicao = scPPosicao;
    }
    public int getScPPosicao() {
        return this.scPPosicao;
    }
    
    public void setScoreExtras2(int scoreExtras2) {
        this.scoreExtras2 = scoreExtras2;
    }
    public int getScoreExtras2() {
        return this.scoreExtras2;
    }
    
    public void setScoreExtras3(int scoreExtras3) {
        this.scoreExtras3 = scoreExtras3;
    }
    public int getScoreExtras3() {
        return this.scoreExtras3;
    }
    
    public void setScoreExtras4(int scoreExtras4) {
        this.scoreExtras4 = scoreExtras4;
    }
    public int getScoreExtras4() {
        return this.scoreExtras4;
    }
    
    public void setScorePartidas(int scorePartidas) {
        this.scorePartidas = scorePartidas;
    }
    public int getScorePartidas() {
        return this.scorePartidas;
    }
    
    public void setScoreExtras(int scoreExtras) {
        this.scoreExtras = scoreExtras;
    }
    public int getScoreExtras() {
        return this.scoreExtras;
    }
    
    public void setScoreCommoners(int scoreCommoners) {
        this.scoreCommoners = scoreCommoners;
    }
    public int getScoreCommoners() {
        return this.scoreCommoners;
    }
    
    public void setScore(int score) {
        this.score = score;
    }
    public int getScore() {
        return this.score;
    }
}
